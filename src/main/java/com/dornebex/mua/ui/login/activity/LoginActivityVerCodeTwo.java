/*
 * The second step of the phone login. It receives the area code and number, joined by a space, in
 * the PHONE extra, requests a verification code for that phone and logs in with the code the user
 * types. The presenter answers through showSendCodeResult, which starts the resend countdown, and
 * through showUserInfo and onError. A successful login follows the same path as
 * LoginActivityVerCodeOne: it starts the IM login, saves the user and opens SetPasswordActivity or
 * MainActivity. The close button posts a count-1024 event so the previous screen switches mode,
 * then finishes.
 */
package com.dornebex.mua.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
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
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.mine.activity.SetPasswordActivity;
import com.valletro.fq.mine.view2.UserInfoViews;
import com.valletro.fq.mine.presenter.LoginPresenterImpl;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.entity.CountryCodeBean;
import com.valletro.fq.stub.entity.UserBean;
import com.valletro.fq.stub.binding.VerifyCodeBinding;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.service.report.CrashReporter;
import com.valletro.fq.stub.utils.AppManager;
import com.valletro.fq.stub.utils.PhoneUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.ViewUtils;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录页
 */
public class LoginActivityVerCodeTwo extends BaseActivity implements UserInfoViews.UserCountryView {
    /**
     * The resend countdown; null until the first successful send and replaced on each later one.
     */
    CountDownTimer countDownTimer;
    /**
     * The area code and number separated by a space, as the caller builds them; PhoneUtils derives
     * both the formatted phone and the area code from it.
     */
    private String phone;
    private AbortableFuture<com.netease.nimlib.sdk.auth.LoginInfo> loginFuture;


    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * Callers pass the area code and number joined by a space, e.g. "+86 12345678901", which
     * initView reads back from the PHONE extra.
     */
    public static Intent newIntent(Context context, String phone) {
        Intent intent = new Intent(context, LoginActivityVerCodeTwo.class);
        intent.putExtra("PHONE", phone);
        return intent;
    }

    @Override
    protected void initView() {
        // The raw extra is shown unformatted in loginTypeText.
        phone = getIntent().getStringExtra("PHONE");
        ((VerifyCodeBinding) mBinding).loginTypeText.setText(phone);
        ((VerifyCodeBinding) mBinding).setVisible(false);
        ((VerifyCodeBinding) mBinding).vCodeEdit.addTextChangedListener(new CodeInputWatcher());
    }

    protected LoginPresenterImpl createPresenter() {
        return new LoginPresenterImpl();
    }


    @Override
    protected void initListener() {
        //返回
        subscribeClick(((VerifyCodeBinding) mBinding).titleBar.getLeftImg(), this::onBackClick);
        subscribeClick(((VerifyCodeBinding) mBinding).titleBar.getRightTv(), this::onCloseClick);
        subscribeClick(((VerifyCodeBinding) mBinding).getVCodeText, this::onSendCodeClick);
        subscribeClick(((VerifyCodeBinding) mBinding).loginButton, this::onSubmitCodeClick);
    }

    private void onBackClick(Object v) throws Exception {
        finish();
    }

    /**
     * Posts count 1024 before finishing; LoginActivityVerCodeOne's onEvent handles it by switching
     * to its visible mode and labels.
     */
    private void onCloseClick(Object v) throws Exception {
        RedPacketInfo redPacketInfo = new RedPacketInfo();
        redPacketInfo.setCount(1024);
        EventBus.getDefault().post(redPacketInfo);
        finish();
    }

    /**
     * A blank formatted phone only shows a toast; otherwise the presenter sends the code and
     * answers with showSendCodeResult.
     */
    private void onSendCodeClick(Object v) throws Exception {
        if (!TextUtils.isEmpty(PhoneUtils.formatPhone(phone))) {
            showProgress();
            ((LoginPresenterImpl) mPresenter).sendCode(PhoneUtils.formatPhone(phone), "1");
        } else {
            SafeToastUtils.showShortToast("请输入正确的手机号");
        }

    }

    /**
     * Sends the formatted phone and the typed code with login type 1; an empty code only shows a
     * toast.
     */
    private void onSubmitCodeClick(Object v) throws Exception {
        if (!TextUtils.isEmpty(((VerifyCodeBinding) mBinding).vCodeEdit.getText().toString())) {
            showProgress();
            ((LoginPresenterImpl) mPresenter).login(1, "1", PhoneUtils.formatPhone(phone), ((VerifyCodeBinding) mBinding).vCodeEdit.getText().toString(), "1");
        } else {
            SafeToastUtils.showShortToast("请输入验证码");
        }

    }

    /**
     * This screen has no area-code picker, so the country list is ignored.
     */
    @Override
    public void showCountryCodes(List<CountryCodeBean> countryCodes) {

    }

    private class CodeInputWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * The login button is enabled exactly when the code field is non-empty.
         */
        @Override
        public void afterTextChanged(Editable s) {
            ViewUtils.setEnabledState(((VerifyCodeBinding) mBinding).loginButton, !TextUtils.isEmpty(((VerifyCodeBinding) mBinding).vCodeEdit.getText().toString()));
        }
    }

    /**
     * Same order as in LoginActivityVerCodeOne. A null user only hides progress. Otherwise the IM
     * login starts in the background, the user is saved, and pwdlayer 1 leads to
     * SetPasswordActivity while any other value leads to MainActivity, before this screen
     * finishes.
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
     * Aborts any pending IM login before starting a new one. Only success stores the account,
     * token and notification settings; failure and exception just log and clear the future.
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
        // A missing saved status-bar config is replaced by a new default, which is saved for
        // reuse.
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
        // Only the Back key-down is reported to AppManager; the default key handling still runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            AppManager.onBackKeyDown(mContext);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_code_b;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.onFinish();
        }
    }

    /**
     * Runs after a code is sent: it hides progress and starts the countdown that locks the resend
     * text.
     */
    @Override
    public void showSendCodeResult(Object o) {
        hideProgress();
        startCountDown();
        SafeToastUtils.showShortToast("发送成功");
    }

    @Override
    public void showUserInfo(UserBean user) {
        hideProgress();
        if (user != null && user.getInfo() != null) {
            // If getSex returns "0", the user is saved and ThreeLoginPerfectActivity opens with
            // THIR_DPARTY -1 while this screen stays open; other values complete the login.
            if (user.getInfo().getSex().equals("0")) {
                UserManager.saveUser(user.getInfo());
                LogUtils.log(new Object[]{"LoginActivityVerCodeTwo onLogin====>>>-1"});
                Intent intent = new Intent(mContext, ThreeLoginPerfectActivity.class);
                intent.putExtra("THIR_DPARTY", -1);
                mContext.startActivity(intent);
            } else {
                onLoginSuccess(user.getInfo());
            }

        }
    }

    @Override
    public void onFinish() {

    }

    //启动倒计时
    private void startCountDown() {
        // Cancelling the previous timer keeps two timers from writing to the same text view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ((VerifyCodeBinding) mBinding).getVCodeText.setTextColor(getResources().getColor(R.color.F999999));
        ((VerifyCodeBinding) mBinding).getVCodeText.setEnabled(false);
        // +86 numbers wait 60 s before a resend and all others wait 180 s. Each one-second tick
        // shows the whole seconds left, e.g. 59987 ms left shows "59s ". When the timer finishes,
        // the text turns back to 重发 in the darker colour and can be clicked again.
        long maxTime = PhoneUtils.getAreaCode(phone).equals("+86") ? 60 * 1000 : 180 * 1000;
        countDownTimer = new CountDownTimer(maxTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ((VerifyCodeBinding) mBinding).getVCodeText.setText(millisUntilFinished / 1000 + "s ");
            }

            @Override
            public void onFinish() {
                ((VerifyCodeBinding) mBinding).getVCodeText.setTextColor(getResources().getColor(R.color.F333333));
                ((VerifyCodeBinding) mBinding).getVCodeText.setText("重发");
                ((VerifyCodeBinding) mBinding).getVCodeText.setEnabled(true);
            }
        }.start();
    }

    /**
     * Only hides progress after the base error handling; no error code is treated specially here.
     */
    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        hideProgress();
    }
}
