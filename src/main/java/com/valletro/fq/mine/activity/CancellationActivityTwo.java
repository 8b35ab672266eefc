/*
 * Final step of account cancellation. Pressing the button posts a RedPacketInfo with code 1026 on
 * the default EventBus, then finishes this screen. The earlier cancellation screens subscribe to
 * that code and close themselves. No presenter is needed here, and the view callbacks do nothing.
 */
package com.valletro.fq.mine.activity;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.NextButtonBase;
import com.valletro.fq.mine.presenter.ProfilePresenterImpl;
import com.valletro.fq.mine.view2.ProfileViews;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import org.greenrobot.eventbus.EventBus;

public class CancellationActivityTwo extends BaseActivity implements ProfileViews.ResultView {
    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancellation_s;
    }

    @Override
    protected void initView() {

        subscribeClick(((NextButtonBase) mBinding).nextText, this::onFinishClick);
    }

    private void onFinishClick(Object o) throws Exception {
        RedPacketInfo info = new RedPacketInfo();
        // This code must match the 1026 checked by the earlier cancellation screens, or they stay
        // open.
        info.setCode(1026);
        EventBus.getDefault().post(info);
        finish();
    }

    protected ProfilePresenterImpl createPresenter() {
        // This screen never calls its presenter, so none is created.
        return null;
    }

    @Override
    public void showCancelUserResult(int type) {

    }

    @Override
    public void showSendCodeResult(Object result) {

    }
}
