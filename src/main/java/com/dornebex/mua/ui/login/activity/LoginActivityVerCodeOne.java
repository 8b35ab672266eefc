/*
 * A phone login screen with two modes, held in the binding's visible flag. When the flag is true,
 * the phone and the second field go straight to the presenter's login. When it is false, only the
 * phone is checked and LoginActivityVerCodeTwo is opened to carry on. initView asks for country
 * codes, and showCountryCodes builds the area-code picker once they arrive; LoginInputWatcher
 * recomputes the login button's enabled state on every edit. The presenter answers through
 * showUserInfo and onError; showUserInfo either opens ThreeLoginPerfectActivity or runs
 * onLoginSuccess, which starts the IM login, stores the user and moves on. EventBus events with
 * count 1024 or 2051 switch this screen to the visible mode or close it.
 */
package com.dornebex.mua.ui.login.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;

import com.dornebex.mua.R;
import com.dornebex.mua.netease_im.NimConfigProvider;
import com.dornebex.mua.netease_im.config.NimAccount;
import com.dornebex.mua.netease_im.config.NimNotificationConfig;
import com.valletro.fq.stub.utils.UserPrefs;
import com.dornebex.mua.ui.main.MainActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.mine.activity.SetPasswordActivity;
import com.valletro.fq.mine.view2.UserInfoViews;
import com.valletro.fq.mine.dialog.AreaCodeSelectDialog;
import com.valletro.fq.mine.presenter.LoginPresenterImpl;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.entity.CountryCodeBean;
import com.valletro.fq.stub.entity.UserBean;
import com.valletro.fq.stub.binding.LoginBinding;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.service.report.CrashReporter;
import com.valletro.fq.stub.utils.AppManager;
import com.valletro.fq.stub.utils.PhoneUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.ViewUtils;
import com.valletro.fq.stub.utils.ARouterUtils;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页
 */
@RuntimeTypeMarker
public class LoginActivityVerCodeOne extends BaseActivity implements UserInfoViews.UserCountryView {
    /**
     * Built by showCountryCodes from the first country list and null until then, so
     * showCountryPicker does nothing before that callback runs.
     */
    private AreaCodeSelectDialog countryPicker;
    /**
     * The pending IM login request; loginNim aborts it before starting another, and every callback
     * outcome sets it back to null.
     */
    private AbortableFuture<com.netease.nimlib.sdk.auth.LoginInfo> loginFuture;

    @Override
    protected BasePresenter initPresenter() {
        // Delegates to createPresenter so a subclass can supply its own LoginPresenterImpl; the
        // casts to LoginPresenterImpl throughout this class rely on that type.
        return createPresenter();
    }

    /**
     * Starts with visible false, so only the phone is needed, and requests the country codes,
     * which arrive later in showCountryCodes.
     */
    @Override
    protected void initView() {
        ((LoginBinding) mBinding).setVisible(false);
        ((LoginBinding) mBinding).phoneEdit.addTextChangedListener(new LoginInputWatcher());
        ((LoginBinding) mBinding).codeEdit.addTextChangedListener(new LoginInputWatcher());
        ((LoginPresenterImpl) mPresenter).fetchCountryCodes();
    }

    protected LoginPresenterImpl createPresenter() {
        return new LoginPresenterImpl();
    }

    @Override
    protected void initListener() {
        //返回
        subscribeClick(((LoginBinding) mBinding).titleBar.getLeftImg(), this::onBackClick);
        // The title bar's right text switches between the two login modes.
        subscribeClick(((LoginBinding) mBinding).titleBar.getRightTv(), this::toggleLoginMode);
        subscribeClick(((LoginBinding) mBinding).tipText, this::onForgotPasswordClick);
        subscribeClick(((LoginBinding) mBinding).areaCodeText, this::showCountryPicker);
        subscribeClick(((LoginBinding) mBinding).loginButton, this::onLoginClick);
    }

    private void onBackClick(Object v) throws Exception {
        onBackPressed();
    }

    /**
     * Flips visible, then sets both labels from the new value: the right button names the other
     * mode and loginTypeText names the current one, e.g. after switching to true the button reads
     * 验证码登录 and the label reads 密码登录. Setting the phone text to its own value fires the text
     * watchers, so the login button's enabled state is recomputed under the new mode's rules.
     */
    private void toggleLoginMode(Object v) throws Exception {
        ((LoginBinding) mBinding).setVisible(!((LoginBinding) mBinding).getVisible());
        ((LoginBinding) mBinding).titleBar.getRightTv().setText(((LoginBinding) mBinding).getVisible() ? "验证码登录" : "密码登录");
        ((LoginBinding) mBinding).loginTypeText.setText(!((LoginBinding) mBinding).getVisible() ? "验证码登录" : "密码登录");
        ((LoginBinding) mBinding).phoneEdit.setText(TextUtils.isEmpty(((LoginBinding) mBinding).phoneEdit.getText().toString()) ? "" : ((LoginBinding) mBinding).phoneEdit.getText().toString());
    }

    private void onForgotPasswordClick(Object v) throws Exception {
        startActivity(new Intent(mContext, ForgotPasswordActivityOne.class));
    }


    /**
     * Does nothing until the country list has arrived and built the picker.
     */
    private void showCountryPicker(Object v) throws Exception {
        if (countryPicker != null) {
            countryPicker.showAtBottom();
        }
    }

    /**
     * Only +86 numbers are checked with PhoneUtils.isValidPhone; other area codes skip the check.
     * In visible mode the area code and the number are joined with a space, e.g. "+86
     * 12345678901", then formatted and sent with the second field as the last login argument.
     * Otherwise the same joined string is handed to LoginActivityVerCodeTwo.
     */
    private void onLoginClick(Object v) throws Exception {
        if (((LoginBinding) mBinding).areaCodeText.getText().toString().equals("+86") &&
                !PhoneUtils.isValidPhone(((LoginBinding) mBinding).phoneEdit.getText().toString())) {
            toastShort("请输入正确的手机号");
        } else if (((LoginBinding) mBinding).getVisible()) {
            showProgress();
            ((LoginPresenterImpl) mPresenter).login(4, "1", PhoneUtils.formatPhone(((LoginBinding) mBinding).areaCodeText.getText().toString() + " " + ((LoginBinding) mBinding).phoneEdit.getText().toString()), "", ((LoginBinding) mBinding).codeEdit.getText().toString());
        } else {
            startActivity(LoginActivityVerCodeTwo.newIntent(mContext, ((LoginBinding) mBinding).areaCodeText.getText().toString() + " " + ((LoginBinding) mBinding).phoneEdit.getText().toString()));
        }
    }


    /**
     * Attached to both edit fields, so a change in either one recomputes the login button.
     */
    private class LoginInputWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Visible mode needs both fields non-empty, and for +86 the phone must also be exactly
            // 11 characters. The other mode checks the phone alone, with the same 11-character
            // rule for +86. For example, with +86 and a 10-digit phone the button stays disabled
            // in both modes.
            if (((LoginBinding) mBinding).getVisible()) {
                if (!TextUtils.isEmpty(((LoginBinding) mBinding).areaCodeText.getText().toString()) &&
                        ((LoginBinding) mBinding).areaCodeText.getText().toString().equals("+86")) {
                    ViewUtils.setEnabledState(((LoginBinding) mBinding).loginButton,
                            !TextUtils.isEmpty(((LoginBinding) mBinding).phoneEdit.getText().toString())
                                    && ((LoginBinding) mBinding).phoneEdit.getText().toString().length() == 11
                                    && !TextUtils.isEmpty(((LoginBinding) mBinding).codeEdit.getText().toString()));
                } else {
                    ViewUtils.setEnabledState(((LoginBinding) mBinding).loginButton,
                            !TextUtils.isEmpty(((LoginBinding) mBinding).phoneEdit.getText().toString())
                                    && !TextUtils.isEmpty(((LoginBinding) mBinding).codeEdit.getText().toString()));
                }
            } else {
                if (!TextUtils.isEmpty(((LoginBinding) mBinding).areaCodeText.getText().toString()) &&
                        ((LoginBinding) mBinding).areaCodeText.getText().toString().equals("+86")) {
                    ViewUtils.setEnabledState(((LoginBinding) mBinding).loginButton, !TextUtils.isEmpty(((LoginBinding) mBinding).phoneEdit.getText().toString())
                            && ((LoginBinding) mBinding).phoneEdit.getText().toString().length() == 11);
                } else {
                    ViewUtils.setEnabledState(((LoginBinding) mBinding).loginButton, !TextUtils.isEmpty(((LoginBinding) mBinding).phoneEdit.getText().toString()));
                }
            }


        }
    }

    /**
     * Only the first list builds the picker; later calls are ignored, so the dialog keeps its
     * first data.
     */
    @Override
    public void showCountryCodes(List<CountryCodeBean> countryCodes) {
        if (countryPicker == null) {
            countryPicker = new AreaCodeSelectDialog(mContext, countryCodes);
            countryPicker.setOnAreaCodeSelectedListener(this::setCountryCode);
        }
    }

    /**
     * Shows the picker's selected string as the area code, which the +86 checks in the watcher and
     * in onLoginClick then read.
     */
    private void setCountryCode(String countryName) {
        ((LoginBinding) mBinding).areaCodeText.setText(countryName);
    }

    /**
     * A null user only hides progress. Otherwise the IM login starts without being awaited and the
     * user and uid are persisted. Then pwdlayer 1 opens SetPasswordActivity with PAGE 0, any other
     * value opens MainActivity, and finish removes this screen in both cases.
     */
    private void onLoginSuccess(User user) {
        if (user != null) {
            LogUtil.i(TAG, "NimUIKitlogin 111==");
            loginNim(user.getUid(), user.getYxtoken());
            UserManager.saveUser(user);
            UserPrefs.saveUid(user.getUid());
            hideProgress();
            CrashReporter.getInstance().setUser(user);
            AppManager.onLoginFinished(mContext);
            if (user.getPwdlayer() == 1) {
                Intent intent = new Intent(mContext, SetPasswordActivity.class);
                intent.putExtra("PAGE", 0);
                mContext.startActivity(intent);
            } else {
                startActivity(new Intent(mContext, MainActivity.class));
            }
            finish();
        } else {
            hideProgress();
        }

    }

    /**
     * Any earlier pending IM login is aborted first, so only one callback set stays live. On
     * success the account becomes the current IM account, the account and token are stored, and
     * notifications are configured; failure and exception only log and clear the future.
     */
    private void loginNim(final String account, final String token) {
        LogUtil.i(TAG, "NimUIKitlogin 222==");
        if (loginFuture != null) {
            loginFuture.abort();
            loginFuture = null;
        }
        LogUtil.i(TAG, "NimUIKitlogin 333==");
        loginFuture = NimUIKit.login(new com.netease.nimlib.sdk.auth.LoginInfo(account, token), new RequestCallback<com.netease.nimlib.sdk.auth.LoginInfo>() {
            @Override
            public void onSuccess(com.netease.nimlib.sdk.auth.LoginInfo param) {
                LogUtil.i(TAG, "NimUIKitlogin success==" + account + "==");
                loginFuture = null;
                NimConfigProvider.setAccount(account);
                saveNimAccount(account, token);
                configNotification();
            }

            @Override
            public void onFailed(int code) {
                LogUtil.i(TAG, "NimUIKitlogin 444==" + code);
                loginFuture = null;
            }

            @Override
            public void onException(Throwable exception) {
                LogUtil.i(TAG, "NimUIKitlogin 555==" + exception.getMessage());
                loginFuture = null;
            }
        });
    }

    /**
     * 登录成功后，保存云信账号信息
     */
    private void saveNimAccount(String account, String token) {
        NimAccount.saveAccount(account);
        NimAccount.saveToken(token);
    }

    /**
     * 配置通知
     */
    private void configNotification() {
        // 初始化消息提醒
        NIMClient.toggleNotification(NimNotificationConfig.getNotificationToggle());

        // 加载状态栏配置
        com.netease.nimlib.sdk.StatusBarNotificationConfig statusBarNotificationConfig = NimNotificationConfig.getStatusBarNotificationConfig();
        // With no saved status-bar config, a new one is created by NimConfigProvider and saved, so
        // later logins reuse it.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = NimConfigProvider.createNotificationConfig();
            NimNotificationConfig.saveStatusBarNotificationConfig(statusBarNotificationConfig);
        }

        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    /**
     * 响应返回键点击事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the Back key-down is reported to AppManager; the superclass still handles every
        // key, so normal back behaviour follows.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            AppManager.onBackKeyDown(mContext);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_code_a;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Progress is hidden for every result, and a null user or info does nothing more. If getSex
     * returns "0", the user is saved and ThreeLoginPerfectActivity opens with THIR_DPARTY -1,
     * without finishing this screen or starting the IM login. Any other value goes through
     * onLoginSuccess.
     */
    @Override
    public void showUserInfo(UserBean user) {
        hideProgress();
        if (user != null && user.getInfo() != null) {
            if (user.getInfo().getSex().equals("0")) {
                UserManager.saveUser(user.getInfo());
                LogUtils.log(new Object[]{"LoginActivityVerCodeOne onLogin====>>>-1"});
                Intent intent = new Intent(mContext, ThreeLoginPerfectActivity.class);
                intent.putExtra("THIR_DPARTY", -1);
                mContext.startActivity(intent);
            } else {
                onLoginSuccess(user.getInfo());
            }

        }
    }

    @Override
    public void showSendCodeResult(Object o) {

    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        hideProgress();
        // After the base handling, error code 501 routes to /login/bind_phone with type 2.
        if (code == 501) {
            ARouterUtils.buildRoute("/login/bind_phone").withInt("type", 2).navigation();
        }
    }

    @Override
    public void onFinish() {

    }

    /**
     * On the main thread, because it changes views. Count 1024, posted by
     * LoginActivityVerCodeTwo's close button, forces visible mode and its labels. Count 2051
     * closes this screen, and other counts are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo info) {
        switch (info.getCount()) {
            case 1024:
                ((LoginBinding) mBinding).setVisible(true);
                ((LoginBinding) mBinding).titleBar.getRightTv().setText(((LoginBinding) mBinding).getVisible() ? "验证码登录" : "密码登录");
                ((LoginBinding) mBinding).loginTypeText.setText(!((LoginBinding) mBinding).getVisible() ? "验证码登录" : "密码登录");
                break;
            case 2051:
                finish();
                break;
        }
    }

}
