/*
 * First step of password recovery. The user picks an area code and types a phone number, and the
 * combined "<area> <phone>" string is passed to ForgotPasswordActivityTwo. initView asks the
 * presenter for country codes, which arrive in showCountryCodes. That method builds the area-code
 * picker once, and tapping the area code does nothing until then. Only the +86 area code gets
 * phone-number checks, both in the button-enabling watcher and on click.
 */
package com.dornebex.mua.ui.login.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dornebex.mua.R;
import com.valletro.fq.mine.binding.PhoneLoginBinding;
import com.valletro.fq.mine.dialog.AreaCodeSelectDialog;
import com.valletro.fq.mine.presenter.LoginPresenterImpl;
import com.valletro.fq.mine.view2.UserInfoViews.CountryListView;
import com.valletro.fq.stub.entity.CountryCodeBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.CountdownTextTimer;
import com.valletro.fq.stub.utils.PhoneUtils;
import com.valletro.fq.stub.utils.ViewUtils;

import java.util.List;

/**
 * 忘记密码1
 */
public class ForgotPasswordActivityOne extends BaseActivity implements CountryListView {

    @Override
    protected BasePresenter initPresenter() {
        return newPresenter();
    }

    /***********************
     ** UI**
     **********************/

    @Override
    protected void initView() {
        // 监听输入
        PhoneAreaTextWatcher phoneAreaTextWatcher = new PhoneAreaTextWatcher();
        ((PhoneLoginBinding) mBinding).phoneEdit.addTextChangedListener(phoneAreaTextWatcher);


        // Listeners are wired here in initView, after the watcher and before the country codes are
        // requested.
        subscribeClick(((PhoneLoginBinding) mBinding).loginButton, this::onNextClicked);
        subscribeClick(((PhoneLoginBinding) mBinding).areaCodeText, this::onCountryClicked);

        ((LoginPresenterImpl) mPresenter).fetchCountryCodes();

    }

    private void onNextClicked(Object object) throws Exception {
        // 验证手机号

        String phone = ((PhoneLoginBinding) mBinding).phoneEdit.getText().toString();
        // Other area codes skip validation entirely; for +86 the number must pass
        // PhoneUtils.isValidPhone.
        if (((PhoneLoginBinding) mBinding).areaCodeText.getText().toString().equals("+86") && !PhoneUtils.isValidPhone(phone)) {
            toastShort("请输入正确的手机号");
            return;
        }
        // For example, area "+86" and phone "13800000000" give "+86 13800000000". Focus then goes
        // back to the phone field for when the user returns.
        startActivity(ForgotPasswordActivityTwo.createIntent(mContext, ((PhoneLoginBinding) mBinding).areaCodeText.getText().toString()+" "+phone));
        ((PhoneLoginBinding) mBinding).phoneEdit.setFocusable(true);
        ((PhoneLoginBinding) mBinding).phoneEdit.setFocusableInTouchMode(true);
        ((PhoneLoginBinding) mBinding).phoneEdit.requestFocus();
    }

    private void onCountryClicked(Object object) throws Exception {
        if (countryCodePicker != null) {
            countryCodePicker.showAtBottom();
        }
    }

    /***********************
     ** Data**
     **********************/

    protected LoginPresenterImpl newPresenter() {
        return new LoginPresenterImpl();
    }

    private AreaCodeSelectDialog countryCodePicker;

    @Override
    public void showCountryCodes(List<CountryCodeBean> codes) {
        // Only the first list builds the dialog, and any later list is ignored. The picker writes
        // the chosen code into areaCodeText.
        if (countryCodePicker == null) {
            countryCodePicker = new AreaCodeSelectDialog(mContext, codes);
            countryCodePicker.setOnAreaCodeSelectedListener(this::setCountryCode);
        }
    }

    private void setCountryCode(String code) {
        ((PhoneLoginBinding) mBinding).areaCodeText.setText(code);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_password_a;
    }

    /***********************
     ** Text Changes**
     **********************/

    private class PhoneAreaTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // 电话长度合法时
            if (TextUtils.isEmpty(((PhoneLoginBinding) mBinding).areaCodeText.getText().toString()) || !((PhoneLoginBinding) mBinding).areaCodeText.getText().toString().equals("+86")) {
                // With a blank or non-+86 area code, any non-empty phone enables the button.
                boolean isEnabled = !TextUtils.isEmpty(((PhoneLoginBinding) mBinding).phoneEdit.getText().toString());
                ViewUtils.setEnabledState(((PhoneLoginBinding) mBinding).loginButton, isEnabled);
            } else {
                // For +86 the button needs exactly 11 characters, so 10 or 12 digits leave it
                // disabled. The state is recomputed only when the phone text changes, not when the
                // area code does.
                ViewUtils.setEnabledState(((PhoneLoginBinding) mBinding).loginButton, !(TextUtils.isEmpty(((PhoneLoginBinding) mBinding).phoneEdit.getText().toString()) || ((PhoneLoginBinding) mBinding).phoneEdit.getText().toString().length() != 11));
            }

        }

    }

    @Override
    public void showResetPasswordResult(String message) {
        // Reports success, dismisses the progress view and closes this screen.
        toastShort("设置成功");
        hideProgress();
        finish();
    }


    @Override
    public void showSendCodeResult(Object o) {
        toastShort("发送成功");
        hideProgress();
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        hideProgress();
        // The server message is shown as-is after the base class handles the error.
        toastShort(msg);
    }

    CountdownTextTimer countDownHelper;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgress();
        if (countDownHelper != null) {
            countDownHelper.onFinish();
        }
    }

}
