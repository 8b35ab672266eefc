// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit, never published): the chat window's
// message list. It shows the conversation's messages (history from MsgService, then sent and
// received ones) in the first RecyclerView of the window's view: a registered view holder for
// custom attachments, a line of text otherwise.
package com.netease.nim.uikit.business.session.module.list;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.helper.MsgBkImageView;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class MessageListPanelEx {
    private static final int HISTORY_LIMIT = 100;

    private Container container;
    private final View rootView;
    private final boolean recordOnly;
    private final List<IMMessage> items = new ArrayList<>();
    private final RecyclerView listView;
    private final Adapter adapter = new Adapter();

    private final Observer<IMMessage> statusObserver = message -> {
        if (items.contains(message)) {
            refreshMessageList();
        }
    };

    /**
     * anchor and remote are ignored in this stub, so history is always the local query in
     * loadHistory; the UIKit's panel can open the list at an anchor message and load history from
     * the server.
     */
    public MessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote) {
        this.container = container;
        this.rootView = rootView;
        this.recordOnly = recordOnly;
        this.listView = findRecyclerView(rootView);
        if (listView != null) {
            listView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
            listView.setAdapter(adapter);
        }
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, true);
        loadHistory();
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static MsgBkImageView findBackground(View view) {
        if (view instanceof MsgBkImageView) {
            return (MsgBkImageView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                MsgBkImageView found = findBackground(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void loadHistory() {
        items.clear();
        adapter.notifyDataSetChanged();
        final Container loading = container;
        IMMessage anchor = MessageBuilder.createEmptyMessage(loading.account, loading.sessionType, 0L);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, HISTORY_LIMIT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (loading != container || result == null) {
                            return;
                        }
                        List<IMMessage> history = new ArrayList<>(result);
                        history.removeAll(items);
                        items.addAll(0, history);
                        refreshMessageList();
                        scrollToBottom();
                    }
                });
    }

    private boolean inSession(IMMessage message) {
        return message != null && TextUtils.equals(message.getSessionId(), container.account)
                && message.getSessionType() == container.sessionType;
    }

    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        loadHistory();
    }

    public void onIncomingMessage(List<IMMessage> messages) {
        boolean added = false;
        for (IMMessage message : messages) {
            if (inSession(message) && !items.contains(message)) {
                items.add(message);
                added = true;
            }
        }
        if (added) {
            refreshMessageList();
            scrollToBottom();
        }
    }

    public void onMsgSend(IMMessage message) {
        if (inSession(message) && !items.contains(message)) {
            items.add(message);
            refreshMessageList();
            scrollToBottom();
        }
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    public void scrollToBottom() {
        if (listView != null && !items.isEmpty()) {
            listView.scrollToPosition(items.size() - 1);
        }
    }

    public void setChattingBackground(String uriString, int color) {
        MsgBkImageView background = findBackground(rootView);
        if (background == null) {
            return;
        }
        if (!TextUtils.isEmpty(uriString)) {
            background.setImageURI(Uri.parse(uriString));
        } else if (color != 0) {
            background.setBackgroundColor(color);
        }
    }

    public boolean isSessionMode() {
        return !recordOnly;
    }

    /** Read receipts: there is no other side here, so none is sent. */
    public void sendReceipt() {
    }

    public void receiveReceipt() {
        refreshMessageList();
    }

    public void onResume() {
        refreshMessageList();
    }

    public void onPause() {
    }

    public void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static String summary(IMMessage message) {
        MsgTypeEnum type = message.getMsgType();
        if (type == MsgTypeEnum.image) {
            return "[图片]";
        }
        if (type == MsgTypeEnum.custom && TextUtils.isEmpty(message.getContent())) {
            return "[自定义消息]";
        }
        return message.getContent() != null ? message.getContent() : "";
    }

    private static MsgViewHolderBase newViewHolder(IMMessage message) {
        Class<? extends MsgViewHolderBase> type = NimUIKitImpl.getViewHolder(message.getAttachment());
        if (type == null) {
            return null;
        }
        try {
            Constructor<? extends MsgViewHolderBase> constructor;
            try {
                constructor = type.getDeclaredConstructor(BaseMultiItemFetchLoadAdapter.class);
                constructor.setAccessible(true);
                return constructor.newInstance((BaseMultiItemFetchLoadAdapter) null);
            } catch (NoSuchMethodException e) {
                constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            }
        } catch (Exception e) {
            return null;
        }
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout row = new FrameLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FrameLayout row = (FrameLayout) holder.itemView;
            row.removeAllViews();
            IMMessage message = items.get(position);
            boolean received = message.getDirect() == MsgDirectionEnum.In;
            View content = null;
            MsgViewHolderBase viewHolder = newViewHolder(message);
            if (viewHolder != null) {
                try {
                    content = viewHolder.bind(row, message);
                } catch (RuntimeException e) {
                    content = null;
                }
            }
            if (content == null) {
                TextView text = new TextView(row.getContext());
                text.setText(message.getMsgType() == MsgTypeEnum.tip ? summary(message)
                        : (received ? message.getFromNick() + ": " : "") + summary(message));
                content = text;
            }
            int gravity = message.getMsgType() == MsgTypeEnum.tip ? Gravity.CENTER_HORIZONTAL
                    : (received ? Gravity.START : Gravity.END);
            row.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
