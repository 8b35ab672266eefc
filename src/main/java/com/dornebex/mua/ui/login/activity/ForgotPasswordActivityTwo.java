/*
 * Second step of a password reset for the phone number passed in through the intent. It sends a
 * verification code as soon as the screen opens, and enables the submit button only while both the
 * code and the new password fields hold text. The presenter reports back through
 * showSendCodeResult, showResetPasswordResult and onError, and each of these hides the progress
 * indicator. Every successful send starts a countdown that keeps the resend link disabled until it
 * finishes.
 */
package com.dornebex.mua.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dornebex.mua.R;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.mine.binding.PasswordLoginBinding;
import com.valletro.fq.mine.view2.UserInfoViews;
import com.valletro.fq.mine.presenter.LoginPresenterImpl;
import com.valletro.fq.stub.entity.CountryCodeBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.PhoneUtils;
import com.valletro.fq.stub.utils.ViewUtils;

import java.util.List;

public class ForgotPasswordActivityTwo extends BaseActivity implements UserInfoViews.CountryListView {
    private String phone;

    /**
     * Builds the launch intent. The extra key must match the one initView reads back, or phone
     * will be null.
     */
    public static Intent createIntent(Context context, String phone) {
        Intent intent = new Intent(context, ForgotPasswordActivityTwo.class);
        intent.putExtra("PHONE", phone);
        return intent;
    }

    @Override
    protected BasePresenter initPresenter() {
        // Delegates to createPresenter, so a subclass can override that method to supply a
        // different presenter.
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_password_b;
    }

    @Override
    protected void initView() {
        // The number is read once here and reused for the first send, for resends and for the
        // final reset call.
        phone = getIntent().getStringExtra("PHONE");

        ((PasswordLoginBinding) mBinding).loginTypeText.setText(phone);
//          验证码监听
        InputTextWatcher textWatcher = new InputTextWatcher();
        ((PasswordLoginBinding) mBinding).vCodeEdit.addTextChangedListener(textWatcher);
        ((PasswordLoginBinding) mBinding).passwordEdit.addTextChangedListener(textWatcher);
//        自动发送验证码
        ((LoginPresenterImpl) mPresenter).sendCode(PhoneUtils.formatPhone(phone), "2");

//          登录按钮
        subscribeClick(((PasswordLoginBinding) mBinding).loginButton, o -> onSubmitClick(o));

//          重新接收验证码
        subscribeClick(((PasswordLoginBinding) mBinding).getVCodeText, o -> {
            onResendClick(o);
        });

    }

    CountDownTimer countDownTimer;

    private class InputTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // One watcher is shared by both fields, so a change in either one re-evaluates both.
            // For example, a code of "1234" with an empty password leaves the button disabled.
            ViewUtils.setEnabledState(((PasswordLoginBinding) mBinding).loginButton, !TextUtils.isEmpty(((PasswordLoginBinding) mBinding).vCodeEdit.getText().toString()) && !TextUtils.isEmpty(((PasswordLoginBinding) mBinding).passwordEdit.getText().toString()));
        }
    }

    private void onSubmitClick(Object o) throws Exception {

        String vCode = ((PasswordLoginBinding) mBinding).vCodeEdit.getText().toString();
        String pwd = ((PasswordLoginBinding) mBinding).passwordEdit.getText().toString();
        // Both fields are checked again here, and the first empty one decides which toast is
        // shown.
        if (TextUtils.isEmpty(vCode)) {
            toastShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            toastShort("请输入密码");
            return;
        }
        showProgress();
        ((LoginPresenterImpl) mPresenter).resetPassword(PhoneUtils.formatPhone(phone), vCode, pwd);

    }

    private void onResendClick(Object o) throws Exception {
        // A resend needs a non-empty phone. Otherwise a toast is shown and no request is made.
        if (!TextUtils.isEmpty(phone)) {
            showProgress();
            ((LoginPresenterImpl) mPresenter).sendCode(PhoneUtils.formatPhone(phone), "2");
        } else {
            SafeToastUtils.showShortToast("请输入正确的手机号");
        }
    }


    protected LoginPresenterImpl createPresenter() {
        return new LoginPresenterImpl();
    }


    @Override
    public void showResetPasswordResult(String msg) {
        // Leaving the activity on success returns the user to the previous screen.
        toastShort("设置成功");
        hideProgress();
        finish();
    }


    @Override
    public void showSendCodeResult(Object o) {
        toastShort("发送成功");
        hideProgress();
        // The countdown starts only after the server confirms the send, so a failed send leaves
        // the resend link usable.
        startCountdown();
    }


    @Override
    public void onError(int code, String errorMsg) {
        super.onError(code, errorMsg);
        hideProgress();
        // The server's own message is shown to the user.
        toastShort(errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgress();
        // The timer exists only after a send has succeeded. Calling onFinish after cancel restores
        // the resend link's color, label and enabled state.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }

    private void startCountdown() {
        // Cancelling any running timer stops two countdowns from writing to the same label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ((PasswordLoginBinding) mBinding).getVCodeText.setTextColor(getResources().getColor(R.color.F999999));
        ((PasswordLoginBinding) mBinding).getVCodeText.setEnabled(false);

        // The wait is 60 seconds for a "+86" area code. Any other code gets 180000 ms, which is 3
        // minutes.
        long time = 60 * 1000;
        //如果不是大陆手机
        if (!PhoneUtils.getAreaCode(phone).equals("+86")) {
            time = 3 * 60 * 1000;
        }

        countDownTimer = new CountDownTimer(time, 1000) {  //初始化这个对象
            @Override
            public void onTick(long millisUntilFinished) {//重写的方法
                ((PasswordLoginBinding) mBinding).getVCodeText.setText((millisUntilFinished / 1000) + "s");  //显示时间
            }

            @Override
            public void onFinish() {
                ((PasswordLoginBinding) mBinding).getVCodeText.setTextColor(getResources().getColor(R.color.F333333));
                ((PasswordLoginBinding) mBinding).getVCodeText.setText("重发");
                ((PasswordLoginBinding) mBinding).getVCodeText.setEnabled(true);
            }
        }.start();
    }

    /**
     * This callback is required by the view interface but is not used on this screen.
     */
    @Override
    public void showCountryCodes(List<CountryCodeBean> codes) {

    }
}
