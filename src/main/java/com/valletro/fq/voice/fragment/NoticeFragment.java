package com.valletro.fq.voice.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's message panel: a bottom sheet listing the user's recent private chats (name, last
 * message, unread count); tapping one opens that chat. The dismiss listener runs when it closes,
 * so the room can refresh its unread badge.
 */
public class NoticeFragment extends DialogFragment {
    private static final String TAG = "NoticeFragment";

    private OnDismissListener onDismiss;
    private ArrayAdapter<String> adapter;
    private final List<RecentContact> contacts = new ArrayList<>();

    public void setOnDismiss(OnDismissListener onDismiss) {
        this.onDismiss = onDismiss;
    }

    public void showDialog(FragmentManager fragmentManager) {
        if (!isAdded()) {
            show(fragmentManager, TAG);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(requireContext());
        listView.setBackgroundColor(Color.WHITE);
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_2, android.R.id.text1, new ArrayList<>()) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                RecentContact contact = contacts.get(position);
                android.widget.TextView second = view.findViewById(android.R.id.text2);
                String unread = contact.getUnreadCount() > 0 ? "  (" + contact.getUnreadCount() + ")" : "";
                second.setText(contact.getContent() + unread);
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            NimUIKit.startP2PSession(requireContext(), contacts.get(position).getContactId());
            dismiss();
        });
        loadContacts();
        return listView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (getResources().getDisplayMetrics().heightPixels * 0.6f));
        }
    }

    private void loadContacts() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> param) {
                contacts.clear();
                adapter.clear();
                if (param != null) {
                    for (RecentContact contact : param) {
                        if (contact.getSessionType() == SessionTypeEnum.P2P) {
                            contacts.add(contact);
                            adapter.add(UserInfoHelper.getUserTitleName(contact.getContactId(), SessionTypeEnum.P2P));
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismiss != null) {
            onDismiss.onDismiss();
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
