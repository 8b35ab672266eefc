/*
 * Feeds a chat-style list of room messages, with optional header views placed ahead of them.
 * Adapter positions below the header count are headers, bound into an empty FrameLayout holder.
 * Every later position maps to the message at position minus the header count, and that message's
 * type picks the holder class. Messages are appended by setItems, cut out by range in
 * refreshRange, or cleared, and single marker entries are found and removed by their user id.
 */
package com.valletro.fq.voice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.core.utils.ApplicationUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.view.chat.ChatAdapter;
import com.valletro.fq.core.view.chat.ChatViewHolder;
import com.valletro.fq.stub.entity.model.RoomMsgBean;
import com.valletro.fq.stub.utils.ResultCallback;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.chat.holder.AttentionHolder;
import com.valletro.fq.voice.chat.holder.BubbleMsgHolder;
import com.valletro.fq.voice.chat.holder.EmptyViewHolder;
import com.valletro.fq.voice.chat.holder.RichMsgHolder;
import com.valletro.fq.voice.chat.holder.SimpleMsgHolder;

import java.util.ArrayList;
import java.util.List;

public class RoomMsgAdapter extends ChatAdapter {

    private String tag = RoomMsgAdapter.class.getSimpleName();
    /**
     * Created lazily by setItems or refreshRange; while it is null, getItemCount counts no
     * messages.
     */
    private List<RoomMsgBean> messages;
    private List<View> headerViews;
    private ResultCallback listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on createItemHolder, which returns only ChatViewHolder subclasses.
        bindItem((ChatViewHolder)viewHolder,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent,viewType);
    }

    public RoomMsgAdapter(ResultCallback listener) {
        this.listener = listener;
    }

    /**
     * A view already in the list is ignored. A new one becomes the last header, so the insert is
     * reported at index size-1, just ahead of the first message.
     */
    public void addHeaderView(View view) {
        if (headerViews == null) {
            headerViews = new ArrayList<>();
        }
        if(!headerViews.contains(view)){
            headerViews.add(view);
            notifyItemInserted(headerViews.size()-1);
        }
    }

    private int getHeaderCount() {
        return headerViews == null ? 0 : headerViews.size();
    }

    /**
     * Headers survive a clear. The message list object is kept and emptied, and a full refresh is
     * posted even when no list exists yet.
     */
    public synchronized void clearMessages() {
        if (messages != null) {
            messages.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public synchronized void setItems(List messages) {
        if (this.messages == null) {
            this.messages = new ArrayList<>();
        }
        // Read before addAll, so it counts the headers plus the old messages: with 1 header and 3
        // messages, appending 2 reports 2 inserts starting at 4.
        int startPos = getItemCount();
        int addSize = messages.size();
        this.messages.addAll(messages);
        notifyItemRangeInserted(startPos, addSize);
    }

    @Override
    public synchronized void refreshRange(int startPos, int addSize) {
        if (messages == null) {
            messages = new ArrayList<>();
        }

        // addSize is used as the exclusive end index. For example, startPos 2 and addSize 5 remove
        // messages 2, 3 and 4, and the notification reports 3 items from adapter position 2 plus
        // the header count. Clearing the subList removes these entries from messages itself.
        List subList = messages.subList(startPos, addSize);
        subList.clear();
        LogUtils.print("Gggggggg—removeItems—startPos》"+startPos+"<<addSize>>"+addSize);
        notifyItemRangeRemoved(startPos + getHeaderCount(),addSize-startPos);
    }

    private boolean isHeaderPosition(int position) {
        if (headerViews == null) {
            return false;
        }

        return position < headerViews.size();
    }



    public ChatViewHolder<RoomMsgBean> createItemHolder(ViewGroup viewGroup, int viewType) {
        // Types 2 and 3 share one holder. Types 1, 4 and unknown values all inflate
        // item_voice_room_msg, with 4 differing only in holder class. Views are inflated with the
        // application context, not the parent's.
        switch (viewType) {
            case 0://默认普通文本消息
                return new BubbleMsgHolder(LayoutInflater.from(ApplicationUtils.getApplication()).inflate(R.layout.room_screen_normal_text, viewGroup, false), listener);
            case 1:
                return new RichMsgHolder(LayoutInflater.from(ApplicationUtils.getApplication()).inflate(R.layout.item_voice_room_msg, viewGroup, false), listener);
            case 2:
            case 3:
                return new AttentionHolder(LayoutInflater.from(ApplicationUtils.getApplication()).inflate(R.layout.room_screen_not_attention_tip, viewGroup, false), listener);
            case 4:
                return new SimpleMsgHolder(LayoutInflater.from(ApplicationUtils.getApplication()).inflate(R.layout.item_voice_room_msg, viewGroup, false), listener);
            // -100 is the header type returned by getItemViewType; the FrameLayout starts empty
            // and receives its header view in bindItem.
            case -100:
                FrameLayout frameLayout = new FrameLayout(viewGroup.getContext());
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new EmptyViewHolder(frameLayout);
            default:
                return new RichMsgHolder(LayoutInflater.from(ApplicationUtils.getApplication()).inflate(R.layout.item_voice_room_msg, viewGroup, false), listener);

        }
    }

    public void bindItem(ChatViewHolder<RoomMsgBean> holder, int position) {
        if (isHeaderPosition(position)) {
            // A header position gets its view only when the holder is an EmptyViewHolder; the
            // header index equals the adapter position because headers come first.
            if (holder instanceof EmptyViewHolder) {
                ((EmptyViewHolder) holder).setView(headerViews.get(position));
            }
        } else {
            holder.bind(messages.get(position - getHeaderCount()), position);
        }
    }



    @Override
    public int getItemCount() {
        int count = messages == null ? 0 : messages.size();
        return getHeaderCount() + count;
    }

    public boolean hasAttentionTip(){
        boolean has = false;
        // Scans the whole list without stopping early and reports whether any non-null message has
        // user id "-6"; hasInviteWheatTip does the same for "-7".
        if (messages != null&&messages.size()>0) {
            for(int i=0;i<messages.size();i++){
                if(messages.get(i)!=null && messages.get(i).getUserid().equals("-6")){
                    has = true;
                }
            }
        }
        return has;
    }
    public boolean hasInviteWheatTip(){
        boolean has = false;
        if (messages != null&&messages.size()>0) {
            for(int i=0;i<messages.size();i++){
                if(messages.get(i)!=null && messages.get(i).getUserid().equals("-7")){
                    has = true;
                }
            }
        }
        return has;
    }
    @Override
    public final int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return -100;
        } else {
            // Subtracts the header count, matching bindItem's index.
            RoomMsgBean msgBean = messages.get(position - getHeaderCount());
            // A null entry falls back to type 1, which createItemHolder maps to RichMsgHolder.
            if (msgBean == null) return 1;
            return msgBean.getType();
        }
    }

    public void removeAttentionTip(){
        // Removes only the first message with user id "-6", then posts a full refresh and returns;
        // any exception raised during the scan is caught and discarded.
        try {
            if (messages != null&&messages.size()>0) {
                for(int i=0;i<messages.size();i++) {
                    LogUtils.print("refreshAttentionItem-qq-->"+messages.get(i).getUserid());
                    if (messages.get(i) != null && messages.get(i).getUserid().equals("-6")) {
                        RoomMsgBean roomMsgBean = messages.get(i);
                        messages.remove(roomMsgBean);
                        notifyDataSetChanged();
                        return;
                    }
                }
            }
        }catch (Exception e){

        }
    }
    /**
     * Works like removeAttentionTip, but removes the first message with user id "-7".
     */
    public void removeInviteWheatTip(){
        try {
            if (messages != null&&messages.size()>0) {
                for(int i=0;i<messages.size();i++) {
                    LogUtils.print("refreshInviteWheatItem-qq-->"+messages.get(i).getUserid());
                    if (messages.get(i) != null && messages.get(i).getUserid().equals("-7")) {
                        RoomMsgBean roomMsgBean = messages.get(i);
                        messages.remove(roomMsgBean);
                        notifyDataSetChanged();
                        return;
                    }
                }
            }
        }catch (Exception e){

        }
    }
}
