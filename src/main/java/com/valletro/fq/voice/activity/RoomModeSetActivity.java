/*
 * Shows the room mic-mode layout; initView is empty, so the screen shows only what the layout
 * itself defines.
 */
package com.valletro.fq.voice.activity;

import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.RoomModeBindingBase;

/**
 * 功能描述：房上麦模式
 */

public class RoomModeSetActivity extends BaseActivity<RoomModeBindingBase> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_mode_set;
    }

    @Override
    protected void initView() {
    }
}
