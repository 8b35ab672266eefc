/*
 * Runs a phone check before password setting: the user requests an SMS code, types it in, and on
 * success is sent to SetPasswordActivity. Button clicks call ProfilePresenterImpl.sendCode and
 * verifyMobile. Results come back through the UserDetailView callbacks showSendCodeResult,
 * showVerifyMobileResult and onError. One CountDownTimer field is shared by startCountdown,
 * onError and onDestroy, and it locks the resend button for 60 seconds. FormTextWatcher marks the
 * submit view selected only when both fields look complete.
 */
package com.valletro.fq.mine.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.BindPhoneBaseBinding;
import com.valletro.fq.mine.view2.ProfileViews.UserDetailView;
import com.valletro.fq.mine.presenter.ProfilePresenterImpl;
import com.valletro.fq.stub.entity.CountryCodeBean;
import com.valletro.fq.stub.entity.UserBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.UserManager;

import java.util.List;

public class ForgotPasswordActivity extends BaseActivity implements UserDetailView {

    private CountDownTimer countDownTimer;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retrieve_password;
    }

    @Override
    protected void initView() {
        // A single watcher serves both fields, so an edit to either one re-evaluates the submit
        // state.
        FormTextWatcher formTextWatcher = new FormTextWatcher();
        ((BindPhoneBaseBinding) mBinding).vCodeEdit.addTextChangedListener(formTextWatcher);
        ((BindPhoneBaseBinding) mBinding).phoneEdit.addTextChangedListener(formTextWatcher);
        subscribeClick(((BindPhoneBaseBinding) mBinding).bindTv, this::submitVerifyCode);
        subscribeClick(((BindPhoneBaseBinding) mBinding).getVCodeTv, this::requestSmsCode);
    }

    /**
     * The progress indicator is shown before validation and hidden again on the empty-code path.
     * Otherwise it stays until showVerifyMobileResult or onError hides it. Verification sends the
     * stored user's mobile from UserManager together with the typed code, not the text in the
     * phone field.
     */
    private void submitVerifyCode(Object o) throws Exception {
        showProgress();
        if (TextUtils.isEmpty(((BindPhoneBaseBinding) mBinding).vCodeEdit.getText().toString())) {
            hideProgress();
            SafeToastUtils.showShortToast("请输入验证码");
            return;
        }
        ((ProfilePresenterImpl) mPresenter).verifyMobile(UserManager.getUser().getMobile(),
                ((BindPhoneBaseBinding) mBinding).vCodeEdit.getText().toString());
    }

    /**
     * An empty phone field shows a toast and sends nothing. The button is disabled before the
     * request so repeated taps cannot send duplicates. The countdown's onFinish re-enables it, or
     * onError does when no countdown is running.
     */
    private void requestSmsCode(Object o) throws Exception {
        if (TextUtils.isEmpty(((BindPhoneBaseBinding) mBinding).phoneEdit.getText().toString())) {
            SafeToastUtils.showShortToast("请输入手机号");
            return;
        }
        ((BindPhoneBaseBinding) mBinding).getVCodeTv.setEnabled(false);
        ((ProfilePresenterImpl) mPresenter).sendCode(((BindPhoneBaseBinding) mBinding).phoneEdit.getText().toString());
    }

    protected ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }

    // Counts down 60 seconds on the resend button before enabling it again
    private void startCountdown() {
        // Cancelling any earlier timer first means only one countdown writes to the button at a
        // time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // onTick fires about once per second, and millisUntilFinished uses integer division, so
        // 45,800 ms remaining shows "45s ".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ((BindPhoneBaseBinding) mBinding).getVCodeTv.setText(millisUntilFinished / 1000 + "s ");
            }

            @Override
            public void onFinish() {
                ((BindPhoneBaseBinding) mBinding).getVCodeTv.setText("重发");
                ((BindPhoneBaseBinding) mBinding).getVCodeTv.setEnabled(true);
                // Nulling the field tells onError that no countdown is active, so a later failure
                // is allowed to re-enable the button.
                countDownTimer = null;
            }
        }.start();
    }


    @Override
    public void showLoginResult(UserBean user) {

    }

    @Override
    public void showCountryCodes(List<CountryCodeBean> codeBeans) {
    }

    @Override
    public void showResultWithCode(Object result, int code) {

    }

    @Override
    public void onError(int statusCode, String result) {
        super.onError(statusCode, result);
        hideProgress();
        // While a countdown is running, the button stays disabled even after an error, leaving the
        // timer as the only thing that re-enables it.
        if (countDownTimer == null) {
            ((BindPhoneBaseBinding) mBinding).getVCodeTv.setEnabled(true);
        }
        toastShort(result);
    }

    @Override
    public void showSendCodeResult(Object result) {
        toastShort("发送成功");
        hideProgress();
        // The countdown starts only after the presenter reports the code as sent, not when the
        // button is tapped.
        startCountdown();
    }

    @Override
    public void showVerifyMobileResult(Object result) {
        hideProgress();
        // The PAGE extra is set to 1 for SetPasswordActivity, and this screen is not finished, so
        // it stays beneath the new one.
        Intent intent = new Intent(mContext,SetPasswordActivity.class);
        intent.putExtra("PAGE",1);
        mContext.startActivity(intent);
    }

    private class FormTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Exactly 11 characters in the phone field plus any non-empty code marks bindTv
            // selected; a 10-digit number, for example, clears the selection. The click handler
            // does not read this state.
            if (((BindPhoneBaseBinding) mBinding).phoneEdit.getText().toString().length() == 11
                    && ((BindPhoneBaseBinding) mBinding).vCodeEdit.getText().toString().length()>0) {
                ((BindPhoneBaseBinding) mBinding).bindTv.setSelected(true);
            } else {
                ((BindPhoneBaseBinding) mBinding).bindTv.setSelected(false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgress();
        // Cancelling here stops onTick and onFinish from touching the binding after the activity
        // is destroyed.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

}
