/*
 * Lets the user search a room's users by text and then mute, unmute, kick or restore them. The
 * room id comes from the intent or saved state and goes with every presenter call. Pressing the
 * keyboard's Done action searches, and the matching users fill the adapter. The adapter's mute and
 * kick callbacks either open a duration picker or call the presenter directly. After the presenter
 * reports a mute or blacklist change, the current search text is searched again so the rows show
 * the new state, and if any search ran, an event goes out on the default EventBus when the screen
 * is destroyed.
 */
package com.valletro.fq.voice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valletro.fq.core.utils.KeyboardUtils2;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.dialog.SelectTimeDialog;
import com.valletro.fq.stub.entity.BlacklistBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.BlacklistAdapter2;
import com.valletro.fq.voice.contact.MusicContract;
import com.valletro.fq.voice.databinding.RoomForbiddensBindingBase;
import com.valletro.fq.voice.presenter.RoomSettingPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：被禁言列表
 */

@Route(path = "/voice/roomforbidden/")
public class RoomForbiddenActivity
        extends BaseActivity<RoomForbiddensBindingBase, RoomSettingPresenter>
        implements MusicContract.BlacklistView {
    /**
     * Target room for every presenter call; stored under the "roomId" key so it survives the
     * activity being recreated.
     */
    private String roomId;
    private BlacklistAdapter2 blacklistAdapter;
    /**
     * Set by the first search and not reset anywhere in this activity, so onDestroy posts its
     * event if at least one search happened.
     */
    boolean searchPending;
    /**
     * Created on first use and reused; its listener is replaced on each showTimeDialog call.
     */
    SelectTimeDialog timeDialog;

    @Override
    protected RoomSettingPresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected void handleIntent(Intent intent, boolean appLinkIntent) {
        roomId = intent.getStringExtra("roomId");
    }

    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        roomId = savedInstanceState.getString("roomId");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("roomId", roomId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_forbidden;
    }

    @Override
    protected void initView() {
        setupList();
        setupSearchInput();
    }

    protected RoomSettingPresenter createPresenter() {
        return new RoomSettingPresenter();
    }

    private void setupList() {
        blacklistAdapter = new BlacklistAdapter2(mContext);
        // Tapping a row copies that row's user id to the clipboard.
        blacklistAdapter.setOnItemClickListener((view, position) -> copyUserId(view, position));
        blacklistAdapter.setOnForbiddensListener(new BlacklistAdapter2.OnForbiddenListener() {
            @Override
            public void onMute(boolean isMute, BlacklistBean.ListBean item) {
                LogUtils.print("onAddBanned---" + isMute);
                // A false flag opens the duration picker with operation 2, which setUserBanned
                // routes to estoppel; a true flag calls estoppel at once with a fixed duration and
                // flag 2, with no picker.
                if (!isMute) {
                    showTimeDialog(item.user_id, 2);
                } else {
                    mPresenter.estoppel(roomId, item.user_id + "", 1000L, 2);
                }
            }

            @Override
            public void onKick(boolean isKicked, BlacklistBean.ListBean item) {
                // A true flag opens the picker with operation 1, which leads to addBlackUser with
                // the chosen time; a false flag removes the user from the blacklist right away.
                if (isKicked) {
                    showTimeDialog(item.user_id, 1);
                } else {
                    mPresenter.delBlackUser(roomId, item.user_id + "");
                }
            }
        });
        mBinding.roomForbiddensRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.roomForbiddensRv.setAdapter(blacklistAdapter);
    }

    private void copyUserId(View view, int position) {
        // The int id is joined with an empty string to give decimal text, for example 4521 becomes
        // "4521".
        ClipboardUtils.copy(blacklistAdapter.getItem(position).user_id + "");
    }

    private void setupSearchInput() {
        mBinding.searchEdit.setOnEditorActionListener(
                (v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Only the Done action is handled. Empty text skips the search, but the keyboard is still
        // hidden and the event is consumed; other actions return false so default handling runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String searchStr = mBinding.searchEdit.getText().toString();
            if (!TextUtils.isEmpty(searchStr)) {
                searchUser(searchStr);
            }
            KeyboardUtils2.hideKeyboard(v);
            return true;
        }

        return false;
    }

    private void searchUser(String searchStr) {
        // The flag is set before the request, so the destroy-time event fires even if this request
        // fails.
        searchPending = true;
        showProgress();
        // Old rows are cleared so stale results don't show while the request is in flight.
        blacklistAdapter.setItems(null);
        mPresenter.loadBlacklistUsers(roomId, searchStr);
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.cancelTv, o -> onCancelClick(o));
    }

    private void onCancelClick(Object o) throws Exception {
        finish();
    }

    /**
     * Repeats the search with the current field text; if the field was emptied since, no refresh
     * happens and the rows stay as they were.
     */
    @Override
    public void onBlackUserChanged() {
        String searchStr = mBinding.searchEdit.getText().toString();
        if (!TextUtils.isEmpty(searchStr)) {
            searchUser(searchStr);
        }
    }

    /**
     * Same refresh as after a blacklist change, here after a mute change.
     */
    @Override
    public void onEstoppelChanged() {
        String searchStr = mBinding.searchEdit.getText().toString();
        if (!TextUtils.isEmpty(searchStr)) {
            searchUser(searchStr);
        }
    }

    @Override
    public void showBlacklist(List<BlacklistBean.ListBean> list) {
        hideProgress();
        // The list is emptied first, so an empty or null result leaves no rows, only the toast.
        blacklistAdapter.setItems(null);
        if (list != null && list.size() > 0) {
            blacklistAdapter.setItems(list);
        } else {
            SafeToastUtils.showShortToast ("未搜索的到用户");
        }
    }

    @Override
    public void showBlacklistItem(BlacklistBean item) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a screen that ran a search posts the event, with a fixed count on a new
        // RedPacketInfo.
        if (searchPending) {
            RedPacketInfo info = new RedPacketInfo();
            info.setCount(2128);
            EventBus.getDefault().post(info);
        }
    }

    //禁言/解除禁言
    private void showTimeDialog(int userId, int operation) {
        if (timeDialog == null) {
            timeDialog = new SelectTimeDialog(this);
        }
        // The listener is set again on each call so the chosen time goes to this row's user and
        // operation, not those of an earlier call.
        timeDialog.setOnSelectTimeListener(time -> {
            setUserBanned(operation, userId, time);
        });
        timeDialog.showAtBottom();


    }

    private void setUserBanned(int operation, int userId, int time) {
        // Operation 1 blacklists the user for the chosen time; any other value calls estoppel with
        // that time and flag 1.
        if (operation == 1) {
            mPresenter.addBlackUser(roomId, userId + "", time);
        } else {
            mPresenter.estoppel(roomId, userId + "", time, 1);
        }

    }

    @Override
    public void onError(int errorCode, String message) {
        // Hides the spinner after base error handling so a failed search or change does not leave
        // it showing.
        super.onError(errorCode, message);
        hideProgress();
    }
}
