/*
 * Password setup screen with two input fields that must each be longer than 7 characters to enable
 * the submit button. On submit the fields must match, and the password is then Base64-encoded and
 * sent through LoginPresenterImpl.setPassword. The "PAGE" extra picks the mode: page 0 shows the
 * skip button and hides the title bar, and there both skipping and a successful save load the user
 * profile and route to "/main/main". Other pages show a titled bar and just finish.
 */
package com.valletro.fq.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.LoginDebugBaseBinding;
import com.valletro.fq.mine.presenter.LoginPresenterImpl;
import com.valletro.fq.mine.view2.UserInfoViews;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.entity.ProfileBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.ARouterUtils;
import com.valletro.fq.stub.utils.CountdownTextTimer;
import com.valletro.fq.stub.utils.TokenUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.ViewUtils;

public class SetPasswordActivity extends BaseActivity implements
        UserInfoViews.TextResultView {
    int page;


    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void initView() {
        // A missing "PAGE" extra gives 0, the skip mode.
        page = getIntent().getIntExtra("PAGE", 0);
        // The hint includes the mobile number only when a user is stored; otherwise the layout
        // text stays.
        if (UserManager.getUser() != null) {
            ((LoginDebugBaseBinding) mBinding).hitTv.setText("为提高账号安全性,请为手机号 " + UserManager.getUser().getMobile() + " 设置登录密码");
        }
        // One watcher serves both fields, so editing either one re-checks the button state.
        PasswordTextWatcher loginWatcher = new PasswordTextWatcher();
        ((LoginDebugBaseBinding) mBinding).accountEdit.addTextChangedListener(loginWatcher);
        ((LoginDebugBaseBinding) mBinding).newPasswordEdit.addTextChangedListener(loginWatcher);
        if (page == 0) {
            ((LoginDebugBaseBinding) mBinding).skipTv.setVisibility(View.VISIBLE);
            ((LoginDebugBaseBinding) mBinding).titleBar.setVisibility(View.GONE);
        } else {
            ((LoginDebugBaseBinding) mBinding).titleBar.setTitle("设置密码");
            ((LoginDebugBaseBinding) mBinding).titleBar.setVisibility(View.VISIBLE);
            ((LoginDebugBaseBinding) mBinding).skipTv.setVisibility(View.GONE);
        }
        subscribeClick(((LoginDebugBaseBinding) mBinding).loginBtn, this::submitPassword);
        subscribeClick(((LoginDebugBaseBinding) mBinding).skipTv, this::onConfirmClick);
    }

    private void submitPassword(Object o) throws Exception {
        String phone = ((LoginDebugBaseBinding) mBinding).accountEdit.getText().toString();
        String pwd = ((LoginDebugBaseBinding) mBinding).newPasswordEdit.getText().toString();
        // The accountEdit and newPasswordEdit values must be identical; a mismatch shows a toast
        // and sends nothing.
        if (!phone.equals(pwd)) {
            toastShort("两次填写的密码不一致");
            return;
        }
        showProgress();
        // Base64.DEFAULT appends a line break to the encoded text. The first setPassword argument
        // is sent as an empty string.
        String passWord = Base64.encodeToString(pwd.getBytes(), Base64.DEFAULT);
        ((LoginPresenterImpl) mPresenter).setPassword("", passWord);
    }

    /**
     * In page 0 the skip starts the profile request, but finish runs right away in both modes,
     * before that request returns.
     */
    private void onConfirmClick(Object o) throws Exception {
        if (page == 0) {
            fetchProfileAndEnter();
        }
        finish();
    }


    /**
     * Loads the profile for the stored uid, passing a TokenUtils signature and "0". The request
     * runs on the io scheduler and delivers results on the main thread. A stored user is required
     * because getUid is called on it directly. Errors are ignored and show no message.
     */
    public void fetchProfileAndEnter() {
        String userId = UserManager.getUser().getUid();
        RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .getUserInfo(userId, TokenUtils.getSignatureWithSuffix(userId), "0")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<ProfileBean>() {
                    @Override
                    protected void onSuccess(ProfileBean profileBean) {
                        onProfileLoaded(profileBean);
                    }

                    @Override
                    protected void onError(int code, String message) {
                    }
                });
    }

    /**
     * A null profile does nothing; otherwise the user info is saved and the main route opens at
     * index 1.
     */
    protected void onProfileLoaded(ProfileBean profileBean) {
        if (profileBean != null) {
            UserManager.setUserInfo(profileBean.getUser_info());
            ARouterUtils.buildRoute("/main/main").withInt("index", 1).navigation();
        }
    }

    protected LoginPresenterImpl createPresenter() {
        return new LoginPresenterImpl();
    }


    @Override
    public void onError(int errorCode, String msg) {
        // Hides progress after the base handling so a failed request does not leave the progress
        // indicator shown.
        super.onError(errorCode, msg);
        hideProgress();
        toastShort(msg);
    }

    @Override
    public void showSetPasswordResult(String msg) {
        toastShort("设置成功");
        hideProgress();
        if (page == 0) {
            fetchProfileAndEnter();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.onFinish();
        }
    }

    CountdownTextTimer countDownTimer;

    /**
     * 输入文本的变化监听
     */
    private class PasswordTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String phone = ((LoginDebugBaseBinding) mBinding).accountEdit.getText().toString();
            String pwd = ((LoginDebugBaseBinding) mBinding).newPasswordEdit.getText().toString();
            // 两次输入的密码都需超过7位
            boolean enable = phone.length() > 7
                    && pwd.length() > 7;
            ViewUtils.setEnabledState(((LoginDebugBaseBinding) mBinding).loginBtn, enable);
        }


    }


}
