/*
 * Edits either a room's program introduction or its welcome message in a single text field, chosen
 * by the "type" extra. The type and starting text come from the intent or from saved state.
 * initView then sets the title, the length limit and the text. The edit reaches
 * RoomSettingsViewModel only when the screen finishes.
 */
package com.valletro.fq.voice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.utils.ModelFactory;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.RoomSetBinding;
import com.valletro.fq.voice.viewmodel.RoomSettingsViewModel;

public class RoomWelSetActivity extends BaseActivity<RoomSetBinding> {

    private String type;
    private String hint;

    private RoomSettingsViewModel viewModel;

    /**
     * Package-visible so RoomWelSetActivityInjector can assign it; initView passes it to
     * ViewModelProviders, so it is expected to be set before then.
     */
    ModelFactory viewModelFactory;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_wel_set;
    }

    @Override
    protected void readIntent(Intent intent, boolean isNewIntent) {
        type = intent.getStringExtra("type");
        hint = intent.getStringExtra("hint");
    }

    @Override
    protected void readState(Bundle savedInstanceState) {
        type = savedInstanceState.getString("type");
        hint = savedInstanceState.getString("hint");
    }

    @Override
    protected void initView() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RoomSettingsViewModel.class);
        // "type_play" selects the program introduction with a 1000-character limit; any other
        // value, null included, falls back to the welcome message with a 120-character limit.
        if ("type_play".equals(type)) {
            mBinding.titleBar.setTitle("节目介绍");
            mBinding.roomSetEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        } else {
            mBinding.titleBar.setTitle("欢迎语");
            mBinding.roomSetEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(120)});
        }
        mBinding.roomSetEdit.setText(hint);
        // Puts the cursor after the last character; the length is read back after setText, so it
        // matches what the field actually holds.
        mBinding.roomSetEdit.setSelection(mBinding.roomSetEdit.getText().length());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //用来还原Activity被销毁时保存的数据
        outState.putString("type", type);
        outState.putString("hint", hint);
    }

    @Override
    public void finish() {
        submitContent();
        super.finish();
    }

    /**
     * 提交节目介绍或欢迎语
     */
    private void submitContent() {
        String content = mBinding.roomSetEdit.getText().toString().trim();
        // Skips the call when the trimmed text is empty or unchanged, e.g. hint "Hi" and text " Hi
        // " trims to "Hi" and submits nothing.
        if (TextUtils.isEmpty(content) || TextUtils.equals(content, hint)) {
            return;
        }
        if ("type_play".equals(type)) {
            viewModel.setRoomDesc(content);
        } else {
            viewModel.setWelcomeMessage(content);
        }
    }
}
