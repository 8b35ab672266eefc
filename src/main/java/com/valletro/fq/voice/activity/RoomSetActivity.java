/*
 * Lets the user edit a voice room's name, description and welcome text, and toggle its isWheat
 * flag and lock state. The room id and identity come from createIntent's extras or the saved-state
 * bundle. initView asks RoomPresenterImpl for the current settings, and the reply arrives in
 * showRoomSet, which fills the fields and seeds roomType, roomLock and isWheat. Later clicks read
 * and change those three fields: saving sends them with the edited text as JSON, and the lock
 * toggle is confirmed through onRoomSettingChanged. onRoomClosed toasts and closes the screen.
 */
package com.valletro.fq.voice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.WindowManager;

import com.valletro.fq.core.utils.CenterToastUtils;
import com.valletro.fq.core.utils.JsonUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.dialog.RoomPassDialog;
import com.valletro.fq.stub.entity.RoomSetBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.ARouterUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.contact.RoomContract;
import com.valletro.fq.voice.contact.RoomPresenterImpl;
import com.valletro.fq.voice.databinding.RoomEditBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 注释 : 房间设置页面
 */

public class RoomSetActivity extends BaseActivity implements RoomContract.RoomSetView {

    // 静态参数定义区 ================================
    private static final int MAX_NAME_LENGTH = 15;
    /**
     * Each limit caps the trimmed length in its text watcher and is the denominator of the
     * matching "n/limit" counter label.
     */
    private static final int MAX_DESC_LENGTH = 200;
    private static final int MAX_WELCOME_LENGTH = 100;

    // 成员变量区 =================================
    private String roomIds;
    private int userIdentity;
    /**
     * Holds the type_id of the first entry in the loaded room_type list and is sent as room_type
     * on save; it stays 0 if no types were loaded.
     */
    private int roomType;
    /**
     * A value of 2 sends a lock click to the password dialog; any other value calls
     * changeRoomSetting with "1" and 2. onRoomSettingChanged overwrites it with the value passed
     * back.
     */
    private int roomLock;
    /**
     * Set from the loaded settings; toggleWheat flips it locally, and it reaches the server only
     * when saveRoom sends it.
     */
    private int isWheat;

    /**
     * Kept as a field so onRoomSettingChanged can dismiss it; null until the first click made
     * while roomLock is 2.
     */
    RoomPassDialog passwordDialog;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * 创建Intent
     */
    public static Intent createIntent(Context context, String roomId, int userIdentity) {
        // The extra keys must match the ones handleIntent reads; a missing userIdentity falls back
        // to 0 there.
        Intent intent = new Intent(context, RoomSetActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("userIdentity", userIdentity);
        return intent;
    }

    @Override
    protected void handleIntent(Intent intent, boolean isNewIntent) {
        this.roomIds = intent.getStringExtra("roomId");
        this.userIdentity = intent.getIntExtra("userIdentity", 0);
    }

    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        // Reads the same keys onSaveInstanceState writes, so a recreated activity gets the room id
        // and identity back without the intent.
        roomIds = savedInstanceState.getString("roomId");
        userIdentity = savedInstanceState.getInt("userIdentity");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_set;
    }

    @Override
    protected void initView() {
        // ADJUST_PAN pans the window rather than resizing it when the keyboard covers the edit
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Needs roomIds, which handleIntent or handleSavedInstanceState has already set; the
        // answer is delivered to showRoomSet.
        loadRoomInfo();
        setupTextWatchers();
    }

    /**
     * All three watchers follow one pattern: remember the text before a change, and if the trimmed
     * new text is over the limit, cut it to the first limit characters, move the cursor to the
     * end, toast, then update the counter. Example: pasting 18 characters into the name leaves 15
     * and shows 15/15.
     */
    private void setupTextWatchers() {
        ((RoomEditBinding) mBinding).roomNameEdit.addTextChangedListener(new TextWatcher() {
            // The counter measures temp, which is refreshed on each beforeTextChanged and again
            // after a truncation.
            CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The test uses trimmed length, but the cut keeps the leading untrimmed
                // characters. setText re-enters this watcher with the shorter text, which then
                // passes the check, so the cut happens only once.
                if (s.toString().trim().length() > MAX_NAME_LENGTH) {
                    ((RoomEditBinding) mBinding).roomNameEdit.setText(s.toString().substring(0, MAX_NAME_LENGTH));
                    ((RoomEditBinding) mBinding).roomNameEdit.setSelection(((RoomEditBinding) mBinding).roomNameEdit.getText().toString().length());
                    CenterToastUtils.showToast("您最多能输入" + MAX_NAME_LENGTH + "个字");
                    // Pointing temp at the edited text makes the counter show the truncated length
                    // rather than the text from before the change.
                    temp = ((RoomEditBinding) mBinding).roomNameEdit.getText();
                }
                ((RoomEditBinding) mBinding).roomNameCount.setText(String.format("%d/" + MAX_NAME_LENGTH, temp.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        ((RoomEditBinding) mBinding).textEdit.addTextChangedListener(new TextWatcher() {
            CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the name field, with the 200-character limit feeding the
                // roomPlayCount label.
                if (s.toString().trim().length() > MAX_DESC_LENGTH) {
                    ((RoomEditBinding) mBinding).textEdit.setText(s.toString().substring(0, MAX_DESC_LENGTH));
                    ((RoomEditBinding) mBinding).textEdit.setSelection(((RoomEditBinding) mBinding).textEdit.getText().toString().length());
                    CenterToastUtils.showToast("您最多能输入" + MAX_DESC_LENGTH + "个字");
                    temp = ((RoomEditBinding) mBinding).textEdit.getText();
                }
                ((RoomEditBinding) mBinding).roomPlayCount.setText(String.format("%d/" + MAX_DESC_LENGTH, temp.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        ((RoomEditBinding) mBinding).welTextEdit.addTextChangedListener(new TextWatcher() {
            CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule again, with the 100-character limit feeding welRoomCountLabel.
                if (s.toString().trim().length() > MAX_WELCOME_LENGTH) {
                    ((RoomEditBinding) mBinding).welTextEdit.setText(s.toString().substring(0, MAX_WELCOME_LENGTH));
                    ((RoomEditBinding) mBinding).welTextEdit.setSelection(((RoomEditBinding) mBinding).welTextEdit.getText().toString().length());
                    CenterToastUtils.showToast("您最多能输入" + MAX_WELCOME_LENGTH + "个字");
                    temp = ((RoomEditBinding) mBinding).welTextEdit.getText();
                }
                ((RoomEditBinding) mBinding).welRoomCountLabel.setText(String.format("%d/" + MAX_WELCOME_LENGTH, temp.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    protected RoomPresenterImpl createPresenter() {
        return new RoomPresenterImpl();
    }

    private void loadRoomInfo() {
        ((RoomPresenterImpl) mPresenter).loadRoomSet(roomIds);
    }

    @Override
    protected void initListener() {
        // Clicks are routed by view: welRoomCount saves, roomNameLayout flips isWheat, lockLayout
        // opens the theme screen, and invitationLayout toggles the lock.
        subscribeClick(((RoomEditBinding) mBinding).welRoomCount, view -> saveRoom(view));
        subscribeClick(((RoomEditBinding) mBinding).roomNameLayout, view -> toggleWheat(view));
        subscribeClick(((RoomEditBinding) mBinding).lockLayout, view -> openThemeSelector(view));
        subscribeClick(((RoomEditBinding) mBinding).invitationLayout, view -> onLockClick(view));
    }

    /**
     * An empty name blocks the save with a toast. Otherwise the five values go into one map, which
     * is serialized to JSON and passed to closeRoom together with the room id.
     */
    private void saveRoom(Object v) throws Exception {
        HashMap<String, String> param = new HashMap<>();
        if (!TextUtils.isEmpty(((RoomEditBinding) mBinding).roomNameEdit.getText().toString())) {
            param.put("room_name", ((RoomEditBinding) mBinding).roomNameEdit.getText().toString());
            param.put("room_desc", ((RoomEditBinding) mBinding).textEdit.getText().toString());
            param.put("room_welcomes", ((RoomEditBinding) mBinding).welTextEdit.getText().toString());
            // The ints are sent as strings: a roomType of 3 becomes "3".
            param.put("room_type", roomType + "");
            param.put("is_wheat", isWheat + "");
            ((RoomPresenterImpl) mPresenter).closeRoom(roomIds, JsonUtils.toJson(param));
        } else {
            SafeToastUtils.showShortToast("请填写房间名称 ");
        }
    }

    private void toggleWheat(Object v) throws Exception {
        // Toggles between 1 and 0, and any other starting value becomes 1. The icon uses
        // icon_chack_b for 1, as showRoomSet does.
        isWheat = (isWheat == 1) ? 0 : 1;
        ((RoomEditBinding) mBinding).roomBgImage.setBackgroundResource(isWheat == 1 ? R.drawable.icon_chack_b : R.drawable.icon_chack_a);
        LogUtils.log("邀请新用户上麦Za---" + isWheat);
    }

    private void openThemeSelector(Object v) throws Exception {
        // Opens RoomThemeActivity by its route path and passes the room id as its autowired roomId
        // extra.
        ARouterUtils.buildRoute("/voice/roomtheme/")
                .withString("roomId", roomIds)
                .navigation();
    }

    private void onLockClick(Object v) throws Exception {
        // With roomLock 2, a password is asked for and its submit calls changeRoomSetting with the
        // password and 1. Any other value calls it straight away with "1" and 2. Either way,
        // onRoomSettingChanged records the result.
        if (roomLock == 2) {
            passwordDialog = new RoomPassDialog(mContext);
            passwordDialog.setSubmitListener(s -> setRoomPassword(s));
            passwordDialog.show();
        } else {
            ((RoomPresenterImpl) mPresenter).changeRoomSetting(roomIds, "1", 2);
        }
    }

    private void setRoomPassword(String password) {
        ((RoomPresenterImpl) mPresenter).changeRoomSetting(roomIds, password, 1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys are the ones handleSavedInstanceState reads back.
        outState.putString("roomId", roomIds);
        outState.putInt("userIdentity", userIdentity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 功能方法区 =================================

    @Override
    public void showRoomSet(RoomSetBean roomSet) {
        // A null bean leaves the fields and the state as they were.
        if (roomSet != null) {
            ((RoomEditBinding) mBinding).roomNameEdit.setText(roomSet.room_name);
            ((RoomEditBinding) mBinding).textEdit.setText(roomSet.room_desc);
            ((RoomEditBinding) mBinding).welTextEdit.setText(roomSet.room_welcomes);
            ((RoomEditBinding) mBinding).roomNameEdit.setSelection(((RoomEditBinding) mBinding).roomNameEdit.getText().length());
            ((RoomEditBinding) mBinding).textEdit.setSelection(((RoomEditBinding) mBinding).textEdit.getText().length());
            ((RoomEditBinding) mBinding).welTextEdit.setSelection(((RoomEditBinding) mBinding).welTextEdit.getText().length());

            ((RoomEditBinding) mBinding).roomNameCount.setText(String.format("%d/" + MAX_NAME_LENGTH, ((RoomEditBinding) mBinding).roomNameEdit.getText().length()));
            ((RoomEditBinding) mBinding).roomPlayCount.setText(String.format("%d/" + MAX_DESC_LENGTH, ((RoomEditBinding) mBinding).textEdit.getText().length()));
            ((RoomEditBinding) mBinding).welRoomCountLabel.setText(String.format("%d/" + MAX_WELCOME_LENGTH, ((RoomEditBinding) mBinding).welTextEdit.getText().length()));

            // roomType takes the first entry's type_id; with a null or empty list it keeps its
            // previous value.
            if (roomSet.room_type != null && roomSet.room_type.size() > 0) {
                List<String> roomTypes = new ArrayList<>();
                for (int i = 0; i < roomSet.room_type.size(); i++) {
                    roomTypes.add(roomSet.room_type.get(i).type_name);
                }
                roomType = roomSet.room_type.get(0).type_id;
            }

            ((RoomEditBinding) mBinding).roomBgImage.setBackgroundResource(roomSet.is_wheat == 1 ? R.drawable.icon_chack_b : R.drawable.icon_chack_a);
            ((RoomEditBinding) mBinding).lockImage.setBackgroundResource(roomSet.room_lock == 1 ? R.drawable.icon_chack_b : R.drawable.icon_chack_a);
            // The lock and isWheat clicks toggle from these loaded values; both icons show
            // icon_chack_b for a value of 1.
            roomLock = roomSet.room_lock;
            isWheat = roomSet.is_wheat;
        }
    }

    @Override
    public void onRoomSettingChanged(int roomLock) {
        // The dialog exists only if a password was requested. Either way, roomLock and the lock
        // icon now follow the value passed in.
        if (passwordDialog != null) {
            passwordDialog.dismiss();
        }
        this.roomLock = roomLock;
        ((RoomEditBinding) mBinding).lockImage.setBackgroundResource(this.roomLock == 1 ? R.drawable.icon_chack_b : R.drawable.icon_chack_a);
    }

    @Override
    public void onRoomClosed() {
        // Shown after closeRoom succeeds, before the screen closes.
        SafeToastUtils.showShortToast("修改成功");
        finish();
    }
}
