/*
 * Shows a room's managers and, in an add mode, lets the user search for users to make managers or
 * remove existing ones. The binding's managerVisible flag picks the mode. False shows the current
 * managers from loadRoomManagers; true shows search results from loadBlockedManagers. The
 * presenter's single-item callbacks leave add mode and reload the manager list. The room id and
 * user identity come from createIntent's extras or from saved state; identity 1 hides the add
 * button, and the identity is also passed to the adapter.
 */
package com.valletro.fq.voice.activity;

import android.content.Context;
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
import com.valletro.fq.stub.entity.RoomManagers;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.ManagersAdapter;
import com.valletro.fq.voice.contact.RoomContract;
import com.valletro.fq.voice.contact.RoomPresenterImpl;
import com.valletro.fq.voice.databinding.RoomManagersBindingBase;

import java.util.List;

/**
 * 功能描述：房管理员列表
 */

@Route(path = "/voice/roommanager/")
public class RoomManagersActivity extends BaseActivity<RoomManagersBindingBase, RoomPresenterImpl>
        implements RoomContract.RoomManagerView {
    private String roomId;
    private ManagersAdapter managersAdapter;
    /**
     * Defaults to 0 when the extra is absent; 1 hides the title bar's right-hand action.
     */
    private int userIdentity;//用户身份

    @Override
    protected RoomPresenterImpl initPresenter() {
        return createPresenter();
    }

    /**
     * Puts the two extras under the same keys that handleIntent reads back.
     */
    public static Intent createIntent(Context context, String roomId, int userIdentity) {
        Intent intent = new Intent(context, RoomManagersActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("userIdentity", userIdentity);
        return intent;
    }

    @Override
    protected void handleIntent(Intent intent, boolean appLinkIntent) {
        roomId = intent.getStringExtra("roomId");
        userIdentity = intent.getIntExtra("userIdentity", 0);
    }

    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        roomId = savedInstanceState.getString("roomId");
        userIdentity = savedInstanceState.getInt("userIdentity");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_managers;
    }

    @Override
    protected void initView() {
        // Starts in list mode so searchOrLoad below loads the managers instead of searching.
        mBinding.setManagerVisible(false);
        // Identity 1 hides the add action; any other value, including the default 0, shows it.
        mBinding.titleBar.getRightTv().setVisibility(userIdentity == 1 ? View.GONE : View.VISIBLE);
        // The adapter must exist before the first load, because showManagers and the search path
        // both write into it.
        setupList();
        searchOrLoad();
        setupSearch();
    }

    protected RoomPresenterImpl createPresenter() {
        return new RoomPresenterImpl();
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.titleBar.getRightTv(), o -> onAddClick(o));
        subscribeClick(mBinding.cancelTv, o -> onCancelAddClick(o));
    }

    /**
     * Enters add mode: the search field takes focus and the list is emptied, so only search
     * results will appear.
     */
    private void onAddClick(Object o) throws Exception {
        mBinding.searchEdit.setFocusable(true);
        mBinding.searchEdit.setFocusableInTouchMode(true);
        mBinding.searchEdit.requestFocus();
        mBinding.setManagerVisible(true);
        managersAdapter.setItems(null);
    }

    /**
     * Leaves add mode, drops the search results and reloads the current managers.
     */
    private void onCancelAddClick(Object o) throws Exception {
        mBinding.setManagerVisible(false);
        managersAdapter.setItems(null);
        loadManagers();
    }

    private void setupSearch() {
        mBinding.searchEdit.setOnEditorActionListener(
                (v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        LogUtils.printKeyEvent(v, actionId, event);
        // Only the Search action is handled; empty text sends no request, but the keyboard still
        // hides and the event is consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String searchStr = mBinding.searchEdit.getText().toString();
            if (!TextUtils.isEmpty(searchStr)) {
                searchManager(searchStr);
            }
            KeyboardUtils2.hideKeyboard(v);
            return true;
        }
        return false;
    }

    /**
     * In add mode this searches only when the field has text; in list mode it always reloads the
     * managers.
     */
    private void searchOrLoad() {
        if (mBinding.getManagerVisible()) {
            String searchStr = mBinding.searchEdit.getText().toString();
            if (!TextUtils.isEmpty(searchStr)) {
                searchManager(searchStr);
            }
        } else {
            loadManagers();
        }
    }

    private void loadManagers() {
        showProgress();
        mPresenter.loadRoomManagers(roomId);
    }

    private void searchManager(String searchStr) {
        showProgress();
        // Clears the rows before the request so old rows don't stay under the new results.
        managersAdapter.setItems(null);
        mPresenter.loadBlockedManagers(roomId, searchStr);
    }

    private void setupList() {
        managersAdapter = new ManagersAdapter(mContext, userIdentity);
        managersAdapter.setOnItemClickListener((view, position) -> copyUserId(view, position));
        managersAdapter.setOnManagersListener(new ManagersAdapter.OnManagerListener() {

            @Override
            public void removeManager(int position, RoomManagers managers) {
                // The spinner stays up until a later list callback or onError hides it.
                showProgress();
                mPresenter.removeRoomManager(roomId, managers.getUser_id());
            }

            @Override
            public void addManager(int position, RoomManagers managers) {
                // Same spinner handling as removal; the presenter's reply leads to showManager or
                // showBlockedManager, which reload the list.
                showProgress();
                mPresenter.addRoomManager(roomId, managers.getUser_id());
            }
        });
        mBinding.roomManagersRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.roomManagersRv.setAdapter(managersAdapter);
    }

    private void copyUserId(View view, int position) {
        ClipboardUtils.copy(managersAdapter.getItem(position).getUser_id());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes the same keys that handleSavedInstanceState reads.
        super.onSaveInstanceState(outState);
        outState.putString("roomId", roomId);
        outState.putInt("userIdentity", userIdentity);
    }



    @Override
    public void showManagers(List<RoomManagers> list) {
        hideProgress();
        // Each entry is marked with is_manager "1" before display; a null or empty list changes
        // nothing, so any rows already shown stay.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIs_manager("1");
            }
            managersAdapter.setItems(list);
        }
    }

    @Override
    public void showManager(RoomManagers item) {
        // Leaves add mode and reloads, so the change shows in the manager list.
        mBinding.setManagerVisible(false);
        loadManagers();
    }

    @Override
    public void showBlockedManager(RoomManagers item) {
        mBinding.setManagerVisible(false);
        // Also clears the search rows before the reload so they don't linger while it loads.
        managersAdapter.setItems(null);
        loadManagers();
    }

    @Override
    public void showBlockedManagers(List<RoomManagers> list) {
        hideProgress();
        // searchManager already cleared the rows, so no match leaves the list empty and shows a
        // toast saying the user does not exist.
        if (list != null && list.size() > 0) {
            managersAdapter.setItems(list);
        } else {
            SafeToastUtils.showShortToast ("该用户不存在");
        }

    }

    @Override
    public void onError(int errorCode, String message) {
        // Hides the spinner left by a failed load, add or remove.
        super.onError(errorCode, message);
        hideProgress();
    }
}
