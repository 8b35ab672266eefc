/*
 * Entry screen for changing the bound phone. It shows the user's current mobile with its middle
 * digits masked. On "next" it opens VerifyOldPhoneActivity with a "PAGE" extra of 0. The screen
 * stays open beneath that flow until a RedPacketInfo event with code 1025 arrives.
 */
package com.valletro.fq.mine.activity;

import android.content.Intent;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.PhoneNextBase;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RuntimeTypeMarker
public class ChangePhoneActivity extends BaseActivity<PhoneNextBase> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initView() {
        String phone = UserManager.getUser().getMobile();
        // "13812345678" becomes "138****5678"; a number shorter than 7 characters is shown whole.
        mBinding.phoneText.setText(phone.length() >= 7 ? phone.substring(0,3) + "****" + phone.substring(phone.length() - 4) : phone);

        subscribeClick(mBinding.nextText, this::onChangePhoneClick);
    }

    private void onChangePhoneClick(Object o) throws Exception {
        Intent intent = new Intent(mContext, VerifyOldPhoneActivity.class);
        // The receiving screen reads the value 0 from the "PAGE" extra.
        intent.putExtra("PAGE", 0);
        mContext.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo info) {
        // Only code 1025 closes this screen; any other code is ignored.
        if (info.getCode() == 1025) {
            finish();
        }
    }
}
