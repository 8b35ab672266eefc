/*
 * Edits a room's name. The current name comes from the "NAME" extra and is shown in the edit field
 * with the cursor at the end. The edited name is pushed to the view model only when the screen
 * finishes and the text has changed.
 */
package com.valletro.fq.voice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.TitleEditBinding;
import com.valletro.fq.voice.viewmodel.RoomSettingsViewModel;

/**
 * 功能描述：房设置名称
 */

public class RoomNameSetActivity extends BaseActivity<TitleEditBinding> {
    ViewModelProvider.Factory viewModelFactory;
    private RoomSettingsViewModel viewModel;
    private String roomName;

    @Override
    protected void handleIntent(Intent intent, boolean appLinkIntent) {
        roomName = intent.getStringExtra("NAME");
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Uses the same key that handleIntent reads, so the name can be read back under "NAME".
        outState.putString("NAME", roomName);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_name_set;
    }

    @Override
    protected void initView() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RoomSettingsViewModel.class);
        mBinding.roomNameEdit.setText(roomName);
        // Places the cursor after the last character; for a name "Room" the selection is 4.
        mBinding.roomNameEdit.setSelection(mBinding.roomNameEdit.getText().length());
    }

    @Override
    public void finish() {
        String name = mBinding.roomNameEdit.getText().toString();
        // An empty field, or text equal to the original name, skips the update; the check runs on
        // every path that calls finish.
        if (!TextUtils.isEmpty(name) && !TextUtils.equals(roomName, name)) {
            viewModel.setRoomName(name);
        }
        super.finish();
    }
}
