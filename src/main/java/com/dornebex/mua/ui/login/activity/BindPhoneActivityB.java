/*
 * Second step of the phone binding. It shows the number carried over from BindPhoneActivityA,
 * requests an SMS code through LoginPresenterImpl, and calls register with the provider, code,
 * phone and typed verification code. Presenter callbacks drive the rest: showSendCodeResult starts
 * a 60-second resend countdown, and showUserInfo either sends a first-time user to
 * ThreeLoginPerfectActivity or completes the login. Completing means starting an asynchronous IM
 * login through NimUIKit, saving the user locally, and opening SetPasswordActivity or
 * MainActivity. countDownTimer and loginFuture hold the in-flight work and are cancelled or
 * aborted before being replaced.
 */
package com.dornebex.mua.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dornebex.mua.R;
import com.valletro.fq.stub.utils.UserPrefs;
import com.dornebex.mua.netease_im.NimConfigProvider;
import com.dornebex.mua.netease_im.config.NimAccount;
import com.dornebex.mua.netease_im.config.NimNotificationConfig;
import com.dornebex.mua.ui.main.MainActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.mine.activity.SetPasswordActivity;
import com.valletro.fq.mine.binding.VerifyLoginBinding;
import com.valletro.fq.mine.presenter.LoginPresenterImpl;
import com.valletro.fq.mine.view2.UserInfoViews.UserCountryView;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.entity.CountryCodeBean;
import com.valletro.fq.stub.entity.UserBean;
import com.valletro.fq.stub.service.report.CrashReporter;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.AppManager;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.ViewUtils;

import java.util.List;

public class BindPhoneActivityB extends BaseActivity implements UserCountryView {

    @Override
    protected BasePresenter initPresenter() {
        return newPresenter();
    }

    private String thirdParty;
    private String thirdPartyCode;
    private String phone;

    /**
     * The keys written here must match those read in handleIntent and handleSavedInstanceState.
     */
    public static Intent createIntent(Context context, String thirdParty, String thirdPartyCode, String phone) {
        Intent intent = new Intent(context, BindPhoneActivityB.class);
        intent.putExtra("THIRD_PARTY", thirdParty);
        intent.putExtra("THIRD_PARTY_CODE", thirdPartyCode);
        intent.putExtra("PHONE", phone);
        return intent;
    }

    @Override
    protected void handleIntent(Intent intent, boolean isFromStartMode) {
        thirdParty = intent.getStringExtra("THIRD_PARTY");
        thirdPartyCode = intent.getStringExtra("THIRD_PARTY_CODE");
        phone = intent.getStringExtra("PHONE");
    }

    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        thirdParty = savedInstanceState.getString("THIRD_PARTY");
        thirdPartyCode = savedInstanceState.getString("THIRD_PARTY_CODE");
        phone = savedInstanceState.getString("PHONE");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /***********************
     ** UI**
     **********************/

    @Override
    protected void initView() {
        ((VerifyLoginBinding) mBinding).loginTypeText.setText("+86 " + phone + "  ");

        // 监听输入
        CodeTextWatcher codeTextWatcher = new CodeTextWatcher();
        ((VerifyLoginBinding) mBinding).vCodeEdit.addTextChangedListener(codeTextWatcher);

    }

    protected LoginPresenterImpl newPresenter() {
        return new LoginPresenterImpl();
    }

    @Override
    protected void initListener() {
        subscribeClick(((VerifyLoginBinding) mBinding).titleBar.getLeftImg(), this::onBackClicked);
        // Send-code and login taps become presenter calls, whose results come back through
        // showSendCodeResult, showUserInfo or onError.
        subscribeClick(((VerifyLoginBinding) mBinding).getVCodeText, this::onSendCodeClicked);
        subscribeClick(((VerifyLoginBinding) mBinding).loginButton, this::onLoginClicked);
    }

    private void onBackClicked(Object object) throws Exception {
        finish();
    }

    private void onSendCodeClicked(Object object) throws Exception {
        // 发送验证码
        if (!TextUtils.isEmpty(phone)) {
            // The progress view shown here is dismissed by showSendCodeResult or onError.
            showProgress();
            ((LoginPresenterImpl) mPresenter).sendCode(phone, "1");
        } else {
            SafeToastUtils.showShortToast("请输入正确的手机号");
        }
    }

    private void onLoginClicked(Object object) throws Exception {
        // Only emptiness is checked before calling the server. The last register argument is "0"
        // here, while LoginCallback passes "1".
        if (!TextUtils.isEmpty(((VerifyLoginBinding) mBinding).vCodeEdit.getText().toString())) {
            showProgress();
            ((LoginPresenterImpl) mPresenter).register(thirdParty, thirdPartyCode, phone, ((VerifyLoginBinding) mBinding).vCodeEdit.getText().toString(),"0");
        } else {
            SafeToastUtils.showShortToast("请输入验证码");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_bind_phone;
    }

    /***********************
     ** Text Changes**
     **********************/

    private class CodeTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The login button tracks whether any code has been typed.
            boolean isEnabled = !TextUtils.isEmpty(((VerifyLoginBinding) mBinding).vCodeEdit.getText().toString());
            ViewUtils.setEnabledState(((VerifyLoginBinding) mBinding).loginButton, isEnabled);
        }

    }

    /**
     * Holds the resend countdown so startCountDown can replace it and onDestroy can cancel it.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the binding after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * The IM login in flight, if any. It is set by loginNim and cleared in each callback.
     */
    private AbortableFuture<LoginInfo> loginFuture;


    @Override
    
    public void showSendCodeResult(Object o) {
        // showSendCodeResult is taken as the sign that the SMS was sent, so the resend countdown starts
        // only after the server reply.
        startCountDown();
        hideProgress();
    }

    private void startCountDown() {
        // Without this, a second send would leave two timers writing to the same label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ((VerifyLoginBinding) mBinding).getVCodeText.setTextColor(getResources().getColor(R.color.F999999));
        ((VerifyLoginBinding) mBinding).getVCodeText.setEnabled(false);
        // Counts 60 s in 1 s steps. onTick shows whole seconds by integer division, so 42,300 ms
        // left reads "42s". onFinish restores the darker colour, sets the resend label and
        // re-enables the button.
        countDownTimer = new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ((VerifyLoginBinding) mBinding).getVCodeText.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                ((VerifyLoginBinding) mBinding).getVCodeText.setTextColor(getResources().getColor(R.color.F333333));
                ((VerifyLoginBinding) mBinding).getVCodeText.setText("重发");
                ((VerifyLoginBinding) mBinding).getVCodeText.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void showUserInfo(UserBean o) {
        hideProgress();//用户信息
        // A null response or missing info ends here, with only the progress view dismissed.
        if (o == null || o.getInfo() == null) {
            return;
        }
        User user = o.getInfo();
        // Any other sex value goes straight to handleUserLogin. The first-login branch saves the
        // user and opens ThreeLoginPerfectActivity with thirdPartyCode under the key THIR_DPARTY.
        // It neither logs into the IM SDK nor finishes this screen.
        if (o.getInfo().getSex().equals("0")) { //说明第一次授权登录
            UserManager.saveUser(user);
            LogUtils.log(new Object[]{"BindPhoneActivityB onLogin====>>>" + thirdPartyCode});
            Intent intent = new Intent(mContext, ThreeLoginPerfectActivity.class);
            intent.putExtra("THIR_DPARTY", thirdPartyCode);
            mContext.startActivity(intent);
        } else {
            handleUserLogin(o.getInfo());
        }
    }


    /**
     * Starts the IM login first, then saves the user and uid, tags crash reports and notifies
     * AppManager without waiting for the IM result. Navigation therefore happens even if the IM
     * login later fails. A pwdlayer of 1 opens SetPasswordActivity with PAGE 0; any other value
     * opens MainActivity, and this activity finishes either way.
     */
    private void handleUserLogin(User data) {
        if (data != null) {
            LogUtil.i("qqqq", "NimUIKitlogin 111==");
            loginNim(data.getUid(), data.getYxtoken());
            UserManager.saveUser(data);
            UserPrefs.saveUid(data.getUid());
            hideProgress();

            CrashReporter.getInstance().setUser(data);
            AppManager.onLoginSuccess(mContext);
            if (data.getPwdlayer() == 1) {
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

    private void loginNim(String account, String token) {
        LogUtil.i("qqqq", "NimUIKitlogin 222==");
        // Aborting any earlier attempt keeps at most one IM login in flight.
        if (loginFuture != null) {
            loginFuture.abort();
            loginFuture = null;
        }
        LogUtil.i("qqqq", "NimUIKitlogin 333==");
        loginFuture = NimUIKit.login(new LoginInfo(account, token), new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                // The result is cast to LoginInfo and handed to the helper below.
                onLoginSuccess((LoginInfo) o);
            }

            public void onLoginSuccess(LoginInfo param) {
                LogUtil.i("qqqq", "NimUIKitlogin success==" + account + "==");
                loginFuture = null;
                // Only a successful login records the account, stores account and token through
                // NimAccount, and applies notification settings.
                NimConfigProvider.setAccount(account);
                saveNimCredentials(account, token);
                configureNotifications();
            }

            @Override
            public void onFailed(int code) {
                LogUtil.i("qqqq", "NimUIKitlogin 444==" + code);
                loginFuture = null;
                // Codes 302 and 404 get the wrong-credentials toast; any other code is shown in
                // the generic failure toast.
                if (code == 302 || code == 404) {
                    SafeToastUtils.showShortToast("帐号或密码错误");
                } else {
                    SafeToastUtils.showShortToast("登录失败: " + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                LogUtil.i("qqqq", "NimUIKitlogin 555==" + exception.getMessage());
                // An exception only logs and clears the future; no toast is shown.
                loginFuture = null;
            }
        });
    }

    private void saveNimCredentials(String account, String token) {
        NimAccount.saveAccount(account);
        NimAccount.saveToken(token);
    }

    private void configureNotifications() {
        // Notifications are toggled from the stored flag. A stored status-bar config is reused;
        // when none exists, a default is created and stored so later logins reuse it.
        NIMClient.toggleNotification(NimNotificationConfig.isNotificationEnabled());
        StatusBarNotificationConfig notificationConfig = NimNotificationConfig.getStatusBarConfig();
        if (notificationConfig == null) {
            notificationConfig = NimConfigProvider.createNotificationConfig();
            NimNotificationConfig.setStatusBarConfig(notificationConfig);
        }
        NIMClient.updateStatusBarNotificationConfig(notificationConfig);
    }


    @Override
    
    public void onError(int code, String msg) {
        super.onError(code, msg);
        hideProgress();
    }

    @Override
    public void showCountryCodes(List<CountryCodeBean> countryCodeBeans) {

    }

    @Override
    public void onFinish() {

    }

}
