/*
 * Builds the messages tab from two parts: a CustomMessageView filled from MainViewModel's custom
 * message list, and a RecyclerView of the IM client's recent one-to-one chats. The chats load
 * again when the tab becomes visible and whenever the IM SDK reports a change in recent contacts
 * through contactObserver, which stays registered for the lifetime of the view. The view model
 * comes from the activity's store, so this tab gets the instance MainActivity already created with
 * its factory.
 */
package com.dornebex.mua.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dornebex.mua.R;
import com.dornebex.mua.ui.main.viewmodel.MainViewModel;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.valletro.fq.app.im.binding.RecyclerOnlyBinding;
import com.valletro.fq.core.utils.DateUtils;
import com.valletro.fq.stub.base.ResourceObserver;
import com.valletro.fq.stub.entity.CustomMsgBean;
import com.valletro.fq.stub.view.CustomMessageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's messages tab: the official entries (notices, interactions, greetings) that the
 * main screen's view model loads, listed by CustomMessageView, above the IM client's recent chats
 * with their unread counts; a chat opens its P2P session. Both are loaded again each time the tab
 * shows.
 */
public class MessageFragment extends Fragment {
    private CustomMessageView customMessageView;
    private BaseQuickAdapter<RecentContact, BaseViewHolder> contactAdapter;
    /**
     * Kept in a field so that onDestroyView can remove the same instance.
     */
    private final Observer<List<RecentContact>> contactObserver = contacts -> loadContacts();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root of fragment_message is the ViewGroup that both the CustomMessageView and the
        // chat list attach to.
        ViewGroup root = (ViewGroup) DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false).getRoot();
        customMessageView = new CustomMessageView(getContext(), root);
        // addView below throws if the RecyclerView already has a parent, so it has to be the root
        // of fragment_conversation.
        RecyclerView contactList = ((RecyclerOnlyBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_conversation, root, false)).recyclerView;
        root.addView(contactList);
        contactList.setLayoutManager(new LinearLayoutManager(getContext()));
        contactAdapter = new BaseQuickAdapter<RecentContact, BaseViewHolder>(R.layout.item_conversation) {
            @Override
            protected void convert(BaseViewHolder helper, RecentContact contact) {
                // Rows are named as P2P users, which matches the P2P-only filter in loadContacts.
                helper.setText(R.id.nick_tv, UserInfoHelper.getUserTitleName(contact.getContactId(), SessionTypeEnum.P2P));
                helper.setText(R.id.message_tv, contact.getContent());
                helper.setText(R.id.time_tv, DateUtils.formatTime(contact.getTime()));
                helper.setText(R.id.unread_msg_number, String.valueOf(contact.getUnreadCount()));
                // A count of zero is still written to the view, but the view is then hidden.
                helper.getView(R.id.unread_msg_number).setVisibility(contact.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            }
        };
        contactAdapter.setOnItemClickListener((adapter, view, position) ->
                NimUIKit.startP2PSession(getContext(), contactAdapter.getItem(position).getContactId()));
        contactList.setAdapter(contactAdapter);
        // Registered here and removed in onDestroyView, so contact changes reload the list only
        // while the view exists.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(contactObserver, true);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs while this tab is hidden behind another one; in that case loading
        // waits for onHiddenChanged.
        if (!isHidden()) {
            load();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // MainActivity switches tabs by hide and show, so a tab switch reaches this callback, not
        // onResume.
        if (!hidden) {
            load();
        }
    }

    private void load() {
        // The observer is bound to the view's lifecycle, so it stops when the view is destroyed.
        ViewModelProviders.of(requireActivity()).get(MainViewModel.class).getCustomMsgList()
                .observe(getViewLifecycleOwner(), new ResourceObserver<List<CustomMsgBean>>() {
                    @Override
                    public void onSuccess(List<CustomMsgBean> data) {
                        // A null list is shown as an empty one.
                        customMessageView.setCustomMessages(data == null ? new ArrayList<>() : data);
                    }
                });
        loadContacts();
    }

    private void loadContacts() {
        // The callback runs for every result code; when the query fails, contacts can be null and
        // the list becomes empty.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> contacts, Throwable exception) {
                List<RecentContact> chats = new ArrayList<>();
                for (RecentContact contact : contacts == null ? new ArrayList<RecentContact>() : contacts) {
                    // Only P2P sessions are kept; every other session type is dropped.
                    if (contact.getSessionType() == SessionTypeEnum.P2P) {
                        chats.add(contact);
                    }
                }
                // Replaces the whole list each time instead of merging it.
                contactAdapter.setNewData(chats);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unregisters the same observer instance that onCreateView added.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(contactObserver, false);
        super.onDestroyView();
    }
}
