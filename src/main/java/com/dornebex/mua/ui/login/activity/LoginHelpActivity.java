/*
 * Collects a login-problem report, meaning a description of up to 200 characters, a phone number
 * and two more fields, and passes it to LoginPresenterImpl.loginFeedBack. Two text watchers share
 * secondInput. One cuts the text to the limit and updates the counter in firstLabel. The other,
 * also attached to thirdInput, selects actionButton once the description is non-empty and the
 * phone field holds 11 characters. Submit does not read the button's selected state but checks the
 * two required fields again. The presenter then answers through onFinish, which shows a toast and
 * closes the screen, or through onError, which hides the progress indicator.
 */
package com.dornebex.mua.ui.login.activity;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.WindowManager;

import com.dornebex.mua.R;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.mine.presenter.LoginPresenterImpl;
import com.valletro.fq.mine.view2.UserInfoViews;
import com.valletro.fq.stub.binding.InputFormBinding;
import com.valletro.fq.stub.entity.CountryCodeBean;
import com.valletro.fq.stub.entity.UserBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;

import java.util.List;

public class LoginHelpActivity extends BaseActivity implements UserInfoViews.UserCountryView {

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected void initView() {
        // Pan mode lets the open keyboard shift the form instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ((InputFormBinding) mBinding).infoText.setText(Html.fromHtml("<font color=\"#FF5353\">*</font>您在登录时遇到的了什么问题？"));
        ((InputFormBinding) mBinding).hintText.setText(Html.fromHtml("<font color=\"#FF5353\">*</font>您的手机号是？"));

        // One watcher instance can serve both fields because its check reads both inputs from the
        // binding, not the text passed to it.
        PhoneInputWatcher phoneWatcher = new PhoneInputWatcher();
        ((InputFormBinding) mBinding).secondInput.addTextChangedListener(phoneWatcher);
        ((InputFormBinding) mBinding).thirdInput.addTextChangedListener(phoneWatcher);

        bindDescriptionLimit();
    }

    private void bindDescriptionLimit() {
        ((InputFormBinding) mBinding).secondInput.addTextChangedListener(new TextWatcher() {
            private CharSequence buffer;
            private static final int MAX_TEXT_LENGTH = 200;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                buffer = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the trimmed length triggers the cut. Pasting 250 characters keeps the first
                // 200 and the label reads 200/200. The setText below fires this watcher again, but
                // the 200-character text no longer exceeds the limit, so it goes no deeper.
                if (s.toString().trim().length() > MAX_TEXT_LENGTH) {
                    // 如果超过最大长度，只保留前 MAX_TEXT_LENGTH 个字符
                    ((InputFormBinding) mBinding).secondInput.setText(s.toString().substring(0, MAX_TEXT_LENGTH));
                    // 确保光标放在正确的位置
                    ((InputFormBinding) mBinding).secondInput.setSelection(((InputFormBinding) mBinding).secondInput.getText().toString().length());
                    SafeToastUtils.showShortToast("您最多能输入200个字");
                    buffer = ((InputFormBinding) mBinding).secondInput.getText(); // 确保 buffer 是最新的
                }
                ((InputFormBinding) mBinding).firstLabel.setText(String.format("%d/200", buffer.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 这里不需要实现
            }
        });
    }

    protected LoginPresenterImpl createPresenter() {
        return new LoginPresenterImpl();
    }

    @Override
    protected void initListener() {
        subscribeClick(((InputFormBinding) mBinding).titleBar.getLeftImg(), this::onBackClick);
        subscribeClick(((InputFormBinding) mBinding).actionButton, this::onSubmitClick);
    }

    private void onBackClick(Object o) throws Exception {
        onBackPressed();
    }

    private void onSubmitClick(Object o) throws Exception {
        // Arguments go to loginFeedBack in the order secondInput, fourthInput, firstInput,
        // thirdInput. Only the second and third fields are required, so empty first and fourth
        // fields are sent as empty strings.
        if (!TextUtils.isEmpty(((InputFormBinding) mBinding).secondInput.getText().toString().trim()) && !TextUtils.isEmpty(((InputFormBinding) mBinding).thirdInput.getText().toString().trim())) {
            ((LoginPresenterImpl) mPresenter).loginFeedBack(((InputFormBinding) mBinding).secondInput.getText().toString().trim(), ((InputFormBinding) mBinding).fourthInput.getText().toString().trim(), ((InputFormBinding) mBinding).firstInput.getText().toString().trim(), ((InputFormBinding) mBinding).thirdInput.getText().toString().trim());
        } else {
            // The description is checked before the phone, so when both are empty only the
            // description toast shows.
            if (TextUtils.isEmpty(((InputFormBinding) mBinding).secondInput.getText().toString().trim())) {
                SafeToastUtils.showShortToast("您还没有填写遇到的问题");
            } else if (TextUtils.isEmpty(((InputFormBinding) mBinding).thirdInput.getText().toString().trim())) {
                SafeToastUtils.showShortToast("您还没有填写手机号");
            }
        }
    }

    private class PhoneInputWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The phone length is not trimmed and must be exactly 11. For example, 10 digits, or
            // 11 with a trailing space counted as one of them, decides the state by raw character
            // count.
            if (!TextUtils.isEmpty(((InputFormBinding) mBinding).secondInput.getText().toString()) && ((InputFormBinding) mBinding).thirdInput.getText().toString().length() == 11) {
                ((InputFormBinding) mBinding).actionButton.setSelected(true);
            } else {
                ((InputFormBinding) mBinding).actionButton.setSelected(false);
            }
        }
    }

    @Override
    public void showSendCodeResult(Object obj) {

    }

    @Override
    public void showCountryCodes(List<CountryCodeBean> data) {

    }

    @Override
    public void showUserInfo(UserBean userBean) {
        // This screen shows nothing of the user; the callback only clears progress.
        hideProgress();
    }

    @Override
    public void onFinish() {
        SafeToastUtils.showShortToast("反馈成功，我们会及时处理！");
        finish();
    }

    @Override
    public void onError(int code, String msg) {
        // Base error handling runs first, then any progress indicator is hidden so the form can be
        // submitted again.
        super.onError(code, msg);
        hideProgress();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_help;
    }
}
