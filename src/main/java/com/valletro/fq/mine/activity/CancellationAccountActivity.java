/*
 * First step of account cancellation. It shows a notice that no balance, points or commission is
 * waiting to be settled. On "next" it asks the profile presenter to cancel with step 1 and an
 * empty phone and code. A successful result opens the SMS verification screen. Errors 101 and 102
 * appear in a dialog and any other error appears as a toast. The screen closes itself when a
 * RedPacketInfo event with code 1026 arrives on the event bus.
 */
package com.valletro.fq.mine.activity;

import android.content.Intent;
import android.text.Html;

import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.ContentPhoneBase;
import com.valletro.fq.mine.presenter.ProfilePresenterImpl;
import com.valletro.fq.mine.view2.ProfileViews;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.dialog.CancellationAccountDialog;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RuntimeTypeMarker
public class CancellationAccountActivity extends BaseActivity implements ProfileViews.ResultView {
    /**
     * 提示对话框
     */
    CancellationAccountDialog errorDialog;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancellation_account;
    }

    @Override
    protected void initView() {

        ((ContentPhoneBase) mBinding).contentText.setText(Html.fromHtml("您的账户内没有<font color=\"#FF5353\">余额、积分、会长佣金等平台货币问题待结算</font>"));

        subscribeClick(((ContentPhoneBase) mBinding).nextText, this::onConfirmClick);
    }

    private void onConfirmClick(Object o) throws Exception {
        // The progress shown here is hidden again in both showCancelUserResult and onError, so
        // every outcome of the request clears it.
        showProgress();
        ((ProfilePresenterImpl) mPresenter).cancelUser(1,"","");
    }

    protected ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo info) {
        // CancellationActivityTwo posts code 1026 when the flow ends, so this screen closes along
        // with the later steps; events with other codes are ignored.
        if (info.getCode() == 1026) {
            finish();
        }
    }

    @Override
    public void showCancelUserResult(int type) {
        hideProgress();
        // Any success moves on to SMS verification. The type value itself is ignored.
        startActivity(new Intent(mContext, CancellationActivityOne.class));
    }

    @Override
    public void showSendCodeResult(Object result) {

    }

    @Override
    public void onError(int i, String s) {
        hideProgress();

        // Only codes 101 and 102 get the dialog with the server message; every other code gets a
        // short toast with the same message.
        if(i == 101 || i == 102){

            if (errorDialog == null) {
                errorDialog = new CancellationAccountDialog(mContext);
            }
            errorDialog.setContent(s);
            errorDialog.show();

        }else{
            SafeToastUtils.showShortToast(s);
        }
    }
}
