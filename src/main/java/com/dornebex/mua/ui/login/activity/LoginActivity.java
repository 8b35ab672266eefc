/*
 * Runs the login screen. It offers QQ, WeChat and one-key phone login, each gated by the agreement
 * checkbox. The resulting credential goes to the presenter, and the presenter's answer routes to a
 * profile-completion, password, main or phone-binding screen. Third-party logins store loginType
 * and thirdPartyId, which onError, showUserInfo and the binding flow read later. Each QQ or WeChat
 * click runs a background pre-login that sets preLoginValid, and that flag decides whether binding
 * first tries the one-key auth page or opens the bind-phone page directly. A completed login saves
 * the user, starts the IM login and closes this screen.
 */
package com.dornebex.mua.ui.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cmic.sso.sdk.AuthRegisterViewConfig;
import com.cmic.sso.sdk.utils.rglistener.CustomInterface;
import com.dornebex.mua.R;
import com.valletro.fq.stub.utils.UserPrefs;
import com.dornebex.mua.databinding.AbstractLoginOptionsBinding;
import com.dornebex.mua.netease_im.NimConfigProvider;
import com.dornebex.mua.netease_im.config.NimAccount;
import com.dornebex.mua.netease_im.config.NimNotificationConfig;
import com.dornebex.mua.ui.main.MainActivity;
import com.g.gysdk.GYManager;
import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;
import com.g.gysdk.cta.AuthPageListener;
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
import com.valletro.fq.mine.view2.UserInfoViews.UserCountryView;
import com.valletro.fq.mine.presenter.LoginPresenterImpl;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.dialog.AlertDialog;
import com.valletro.fq.stub.entity.CountryCodeBean;
import com.valletro.fq.stub.entity.UserBean;
import com.valletro.fq.stub.host.HostUrlsHolder;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.service.report.CrashReporter;
import com.valletro.fq.stub.utils.AppInfoUtil;
import com.valletro.fq.stub.utils.AppManager;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.LoginThemeFactory;
import com.valletro.fq.stub.utils.ScreenUtils2;
import com.valletro.fq.stub.utils.SpUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.ViewUtils;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/main/login")
@RuntimeTypeMarker
public class LoginActivity extends BaseActivity<AbstractLoginOptionsBinding, LoginPresenterImpl> implements UserCountryView {
    /**
     * Holds the IM login still in flight; loginNim aborts it before starting another, and each
     * callback clears it, so at most one request is tracked.
     */
    private AbortableFuture<LoginInfo> loginFuture;
    private IWXAPI wxApi;
    /**
     * Kept as a field because onActivityResult must hand the same listener to
     * Tencent.onActivityResultData for the QQ result to arrive.
     */
    private QqAuthListener qqListener;
    Tencent tencentApi;
    private final int maxPreLoginRetries = 5;
    /**
     * preLoginValid is written asynchronously by preLogin's callbacks and read only in onError, so
     * it reflects the last pre-login that finished, if any.
     */
    private int retryCount = 0; boolean preLoginValid;
    AlertDialog logonFailureDialog;
    AlertDialog bannedDialog;
    /**
     * Last third-party login type sent: 2 for QQ (access token) and 3 for the event-driven login
     * (event sender). It is echoed to the bind-phone page and the register call.
     */
    int loginType;
    /**
     * Credential paired with loginType: the QQ access token or the event sender, passed on when
     * binding, registering or completing a profile.
     */
    String thirdPartyId;
    private final int preLoginTimeoutMs = 3000;


    ArrayList<String> pendingList = new ArrayList<>();

    @Override
    protected void initView() {
        // Html.fromHtml renders the font tag so only the title part of each label is drawn in the
        // accent colour.
        mBinding.protocolText.setText(Html.fromHtml("我已阅读并同意<font color=\"#FF85A1\">《Mua语音用户协议》</font>"));
        mBinding.privacyText.setText(Html.fromHtml("和<font color=\"#FF85A1\">《隐私政策》</font>"));
        this.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        this.wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Only the instance is created here; QQ authorization starts later in startQqLogin and
        // reports through qqListener.
        this.tencentApi = Tencent.createInstance("", getApplicationContext());
        // 在进入授权页前设置监听回调
        GYManager.getInstance().setAuthPageListener(new AuthPageListener() {
            @Override
            public void onPrivacyClick(String name, String url) {
                LogUtil.i("qqqq", "隐私条款点击回调:" +name+":"+url);
            }

            @Override
            public void onPrivacyCheckBoxClick(boolean checked) {
                LogUtil.i("qqqq", "隐私条款复选框点击回调:" +checked);
            }

            @Override
            public void onLoginButtonClick() {
                LogUtil.i("qqqq", "一键登录按钮点击回调");
            }

            @Override
            public void onAuthActivityCreate(Activity activity) {
                LogUtil.i("qqqq", "授权页面启动回调");
            }

            @Override
            public void onAuthWebActivityCreate(Activity activity) {
                LogUtil.i("qqqq", "隐私条款页面启动回调");
            }
        });
        String version = AppInfoUtil.getVersionName(mContext);
        ViewUtils.setText(mBinding.versionText, version);
        ViewUtils.setText(mBinding.buildText, "Build:" + AppInfoUtil.getBuildVersion(this));
        // Logging out of the IM session and clearing its config on entry keeps a previous
        // account's session from surviving onto this screen.
        NimUIKit.logout();
        NimConfigProvider.clear();
        // The flag defaults to true when the key is absent, so a missing value counts as a failed
        // logon: the stored user is cleared and the expiry dialog is shown.
        boolean isRiskAccount = SpUtils.getBoolean("LOGON_FAILURE", true);
        if (isRiskAccount) {
            if (UserManager.getUser() != null) {
                UserManager.clearUser();
            }
            logonFailureDialog = new AlertDialog(mContext);
            logonFailureDialog.setSubMessage("登录失效，请重新登录", R.color.F66666, 14);
            logonFailureDialog.setSingleButton("确定", R.color.white, (view, dialog) -> dialog.dismiss());
            logonFailureDialog.setProgressVisible(false);
            logonFailureDialog.show();
        }
        String bannedMsg = SpUtils.getString("APP_BANNED_MSG", "");
        // The banned message is removed right after being shown, so it appears once per stored
        // message; the dialog is non-cancelable and closes only through its button.
        if (!TextUtils.isEmpty(bannedMsg)) {
            AlertDialog bannedAlert = new AlertDialog(mContext);
            bannedAlert.setMessage("重要提示！", R.color.F21010, 18.0F);
            bannedAlert.setSubMessage(SpUtils.getString("APP_BANNED_MSG", ""), R.color.F66666, 16);
            bannedAlert.setCancelable(false);
            bannedAlert.setProgressVisible(false);
            bannedAlert.show();
            SpUtils.remove("APP_BANNED_MSG");
            bannedAlert.setSingleButton("确定", R.color.white, (view, dialog) -> {
                dialog.dismiss();
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_a;
    }

    @Override
    protected LoginPresenterImpl initPresenter() {
        return new LoginPresenterImpl();
    }

    @Override
    protected void initListener() {
        // Each view maps to one handler; the build label's handler does nothing.
        subscribeClick(mBinding.protocolText, o -> openUserAgreement(o));
        subscribeClick(mBinding.privacyText, o -> openPrivacyPolicy(o));
        subscribeClick(mBinding.qqLoginText, o -> onQqLoginClick(o));
        subscribeClick(mBinding.wechatLoginText, o -> onWechatLoginClick(o));
        subscribeClick(mBinding.phoneLoginText, o -> onOneKeyLoginClick(o));
        subscribeClick(mBinding.helpText, o -> onHelpClick(o));
        subscribeClick(mBinding.buildText, o -> onPlaceholderClick(o));

    }

    private static void openUserAgreement(Object o) throws Exception {
        ClipboardUtils.openUrl(HostUrlsHolder.getInstance().getUserAgreementUrl());
    }

    private static void openPrivacyPolicy(Object o) throws Exception {
        ClipboardUtils.openUrl(HostUrlsHolder.getInstance().getPrivacyPolicyUrl());
    }

    /**
     * preLogin runs asynchronously, so its result may land after the QQ authorization has already
     * started; it matters only if the server later answers with error 2000.
     */
    private void onQqLoginClick(Object o) throws Exception {
        if (!mBinding.agreeCheck.isChecked()) {
            SafeToastUtils.showShortToast("请先勾选协议");
            return;
        }
        preLogin();
        startQqLogin();
    }

    private void onWechatLoginClick(Object o) throws Exception {
        if (!mBinding.agreeCheck.isChecked()) {
            SafeToastUtils.showShortToast("请先勾选协议");
            return;
        }
        preLogin();
        startWechatLogin();
    }

    /**
     * Progress is shown before the pre-login chain and hidden by whichever branch ends it: the
     * code-entry page opening, an auth failure, or the presenter's reply.
     */
    private void onOneKeyLoginClick(Object o) throws Exception {
        // One-click login requires the agreement checkbox, as do the QQ and WeChat clicks.
        if (mBinding.agreeCheck.isChecked()) {
            showProgress();
            oneKeyLogin();
        } else {
            SafeToastUtils.showShortToast("请先勾选协议");
        }
    }

    private void onHelpClick(Object o) throws Exception {
        startActivity(new Intent(mContext, LoginHelpActivity.class));
    }

    private void onPlaceholderClick(Object o) throws Exception {
    }

    /**
     * Uses a 3000 ms timeout and only records the outcome in preLoginValid; it never opens the
     * auth page itself.
     */
    public void preLogin() {
        GYManager.getInstance().ePreLogin(3000, new GyCallBack() {
            @Override
            public void onSuccess(GYResponse gyResponse) {
                LogUtils.debug(new Object[]{"预登录onSuccess:" + gyResponse});
                preLoginValid = true;
            }

            @Override
            public void onFailed(GYResponse gyResponse) {
                preLoginValid = false;
                LogUtils.debug(new Object[]{"qqqq", "提前预登录失败:" + gyResponse});
            }
        });
    }

    private void oneKeyLogin() {
        GYManager.getInstance().ePreLogin(3000, new GyCallBack() {
            @Override
            public void onSuccess(GYResponse gyResponse) {
                // The pre-login callback can succeed while the cached result is no longer usable.
                // In that case a second pre-login with a longer 5000 ms timeout runs before the
                // auth page opens. If that retry fails, progress is hidden and the code-entry
                // login page opens.
                boolean valid = GYManager.getInstance().isPreLoginResultValid();
                if (valid) {
                    loginWithGyAuth();
                } else {
                    GYManager.getInstance().ePreLogin(5000, new GyCallBack() {
                        @Override
                        public void onSuccess(GYResponse gyResponse) {
                            SafeToastUtils.showShortToast("预登录onSuccess:" + gyResponse);
                            loginWithGyAuth();
                        }

                        @Override
                        public void onFailed(GYResponse gyResponse) {
                            hideProgress();
                            startActivity(new Intent(mContext, LoginActivityVerCodeOne.class));
                        }
                    });
                }
            }

            @Override
            public void onFailed(GYResponse gyResponse) {
                hideProgress();
                startActivity(new Intent(mContext, LoginActivityVerCodeOne.class));
                LogUtil.i("qqqq", "提前预登录失败:" + gyResponse);
            }
        });
    }

    /**
     * Calls the presenter's login with the fixed extra arguments "", "1" and "1"; the reply
     * arrives through showUserInfo or onError.
     */
    private void loginByThirdParty(int loginType, String thirdParty) {
        mPresenter.login(loginType, thirdParty, "", "1", "1");
    }

    /**
     * A null user only hides progress and leaves this screen open. The IM login is started without
     * waiting for it, so navigation and finish happen whether or not that login succeeds.
     */
    private void handleLoginUser(User user) {
        hideProgress();
        if (user != null) {
            LogUtil.i("qqqq", "NimUIKitlogin 111==");
            loginNim(user.getUid(), user.getYxtoken());
            UserManager.saveUser(user);
            UserPrefs.saveUid(user.getUid());
            hideProgress();
            CrashReporter.getInstance().setUser(user);
            AppManager.onLoginSuccess(mContext);
            // pwdlayer 1 sends the user to set a password (PAGE 0) instead of the main screen; any
            // other value goes to MainActivity.
            if (user.getPwdlayer() == 1) {
                Intent intent = new Intent(mContext, SetPasswordActivity.class);
                intent.putExtra("PAGE", 0);
                mContext.startActivity(intent);
            } else {
                startActivity(new Intent(mContext, MainActivity.class));
            }
            finish();
        }
    }


    @Override
    public void showCountryCodes(List<CountryCodeBean> data) {
        // Not applicable for login page
    }

    @Override
    public void onFinish() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The hook runs once per Back press, on key-down, before default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            AppManager.onBackKeyDown(mContext);
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    private void loginNim(String account, String token) {
        LogUtil.i("qqqq", "NimUIKitlogin 222==");
        // Aborting first keeps an earlier request's callback from overwriting the account saved by
        // this one.
        if (this.loginFuture != null) {
            this.loginFuture.abort();
            this.loginFuture = null;
        }

        LogUtil.i("qqqq", "NimUIKitlogin 333==");
        this.loginFuture = NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                LogUtil.i("qqqq", "NimUIKitlogin success==" + account + "==");
                // The field is cleared in all three callbacks so the next loginNim does not abort
                // a finished request.
                LoginActivity.this.loginFuture = null;
                NimConfigProvider.setAccount(account);
                // The account and token are saved only after the IM server accepts them, so a
                // failed login leaves the previous stored values.
                LoginActivity.this.saveNimAccount(account, token);
                LoginActivity.this.setupNotification();
            }

            @Override
            public void onFailed(int code) {
                LogUtil.i("qqqq", "NimUIKitlogin 444==" + code);
                LoginActivity.this.loginFuture = null;
            }

            @Override
            public void onException(Throwable exception) {
                LogUtil.i("qqqq", "NimUIKitlogin 555==" + exception.getMessage());
                LoginActivity.this.loginFuture = null;
            }
        });
    }

    private void saveNimAccount(String account, String token) {
        NimAccount.saveAccount(account);
        NimAccount.saveToken(token);
    }

    /**
     * Applies the saved on/off switch first. If no status-bar config was stored, the provider's
     * default is used and persisted, so later runs use the stored copy.
     */
    private void setupNotification() {
        NIMClient.toggleNotification(NimNotificationConfig.isNotificationEnabled());
        StatusBarNotificationConfig config = NimNotificationConfig.getStatusConfig();
        if (config == null) {
            config = NimConfigProvider.getNotificationConfig();
            NimNotificationConfig.setStatusConfig(config);
        }

        NIMClient.updateStatusBarNotificationConfig(config);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        hideProgress();
        // For error 2000, a valid pre-login lets the one-key auth page obtain a phone token for
        // registration; otherwise the bind-phone page opens with loginType as text, e.g. "2" for
        // QQ, and thirdPartyId.
        if (errorCode == 2000) {
            if (preLoginValid) {
                showProgress();
                loginWithSmsFallback();
            } else {
                startActivity(BindPhoneActivityA.createIntent(mContext, loginType + "", thirdPartyId));
            }
            AppManager.onBindPhone(mContext);
        } else {
            // Any other code shows the server's message and leaves the user on this screen.
            hideProgress();
            toastShort(errorMsg);
        }
    }

    @Override
    public void showSendCodeResult(Object o) {
        hideProgress();
    }

    @Override
    public void showUserInfo(UserBean user) {
        hideProgress();
        if (user != null && user.getInfo() != null) {
            // Sex "0" saves the user and opens the profile-completion page with thirdPartyId,
            // without the IM login or finishing this screen; any other value completes login
            // through handleLoginUser.
            if (user.getInfo().getSex().equals("0")) {
                UserManager.saveUser(user.getInfo());
                LogUtils.debug(new Object[]{"LoginActivity onLogin====>>>" + this.thirdPartyId});
                Intent intent = new Intent(mContext, ThreeLoginPerfectActivity.class);
                intent.putExtra("THIR_DPARTY", thirdPartyId);
                mContext.startActivity(intent);
            } else {
                handleLoginUser(user.getInfo());
            }
        }
    }

    private void startWechatLogin() {
        // WeChat authorization needs the client installed; when it is present, the reply does not
        // come back through this class.
        if (!this.wxApi.isWXAppInstalled()) {
            Toast.makeText(this, "您还未安装微信客户端！", Toast.LENGTH_SHORT).show();
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "app_wechat";
            this.wxApi.sendReq(req);
        }
    }

    private void startQqLogin() {
        // A still-valid QQ session makes this a no-op, so no authorization dialog appears and no
        // login request is sent.
        if (!this.tencentApi.isSessionValid()) {
            qqListener = new QqAuthListener();
            this.tencentApi.login(this, "all", qqListener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result is what lets Tencent call qqListener; without it the QQ callbacks
        // would not fire.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
    }

    /**
     * 主线程执行
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo redPacketInfo) {
        // The count field selects the action: 200 starts a third-party login of type 3 using the
        // sender, 2051 closes this screen, and any other value is ignored.
        int what = redPacketInfo.getCount();
        if (what != 200) {
            if (what == 2051) {
                finish();
            }
        } else {
            showProgress();
            loginByThirdParty(3, redPacketInfo.getSender());
            thirdPartyId = redPacketInfo.getSender();
            loginType = 3;
        }
    }

    /**
     * Adds the code-login button, then opens the one-key auth page. On success the auth page is
     * closed and the response's data.token plus the SDK user id go to the presenter as login type
     * 6; expiredTime is only logged.
     */
    private void loginWithGyAuth() {
        addSmsLoginButton();
        showProgress();
        GYManager.getInstance().eAccountLogin(LoginThemeFactory.buildLoginTheme(0), new GyCallBack() {
            @Override
            public void onSuccess(GYResponse gyResponse) {
                SafeToastUtils.showShortToast("登录成功");
                GYManager.getInstance().finishAuthActivity();
                try {
                    JSONObject jsonObject = new JSONObject(gyResponse.getMsg());
                    JSONObject data = jsonObject.getJSONObject("data");
                    String token = data.getString("token");
                    long expiredTime = data.getLong("expiredTime");
                    LogUtil.i("qqqq", "expiredTime:" + expiredTime + "===>>>>" + gyResponse.getGyuid());
                    mPresenter.login(6, gyResponse.getGyuid(), "", token, "1");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(GYResponse gyResponse) {
                LogUtil.i("qqqq", "response:" + gyResponse);
                SafeToastUtils.showShortToast("一键登录失败");
                hideProgress();
                GYManager.getInstance().finishAuthActivity();
            }
        });
    }

    /**
     * 通过一键登录为第三方账号绑定手机号，失败时跳转到绑定手机页
     */
    private void loginWithSmsFallback() {
        addSmsLoginButton();
        GYManager.getInstance().eAccountLogin(LoginThemeFactory.buildLoginTheme(0), new GyCallBack() {
            @Override
            public void onSuccess(GYResponse gyResponse) {
                SafeToastUtils.showShortToast("登录成功");
                GYManager.getInstance().finishAuthActivity();
                try {
                    JSONObject jsonObject = new JSONObject(gyResponse.getMsg());
                    JSONObject data = jsonObject.getJSONObject("data");
                    String token = data.getString("token");
                    LogUtil.i("qqqq", "gyuid===>>>>" + gyResponse.getGyuid());
                    mPresenter.register("" + loginType, gyResponse.getGyuid(), thirdPartyId, token, "1");
                } catch (Exception e) {
                    // A malformed response counts as a failure and falls back to the bind-phone
                    // page with the same loginType and thirdPartyId.
                    startActivity(BindPhoneActivityA.createIntent(mContext, loginType + "", thirdPartyId));
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(GYResponse gyResponse) {
                LogUtil.i("qqqq", "response:" + gyResponse);
                SafeToastUtils.showShortToast("一键登录失败,请验证码登录");
                hideProgress();
                GYManager.getInstance().finishAuthActivity();
                startActivity(BindPhoneActivityA.createIntent(mContext, loginType + "", thirdPartyId));
            }
        });
    }

    /**
     * 在一键登录页面添加"验证码登录"按钮,点击跳转到 SMS 登录 Activity
     */
    private void addSmsLoginButton() {
        Button button = new Button(this);
        button.setText("验证码登录");
        button.setTextColor(0xFF3A404C);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 13);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        params.setMargins(0, ScreenUtils2.dp2px(this, 400), 0, 0);
        button.setLayoutParams(params);

        AuthRegisterViewConfig config = new AuthRegisterViewConfig.Builder()
                .setView(button)
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        GYManager.getInstance().finishAuthActivity();
                        startActivity(new Intent(mContext, LoginActivityVerCodeOne.class));
                    }
                })
                .build();
        // Registered under the key "text_button" on each call, just before eAccountLogin, so the
        // auth page that opens next includes it.
        GYManager.getInstance().addRegisterViewConfig("text_button", config);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Returning from an external auth screen resumes this activity, so any progress left
            // showing is hidden here; an exception is only printed.
            hideProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgress();
        if (this.tencentApi != null) {
            this.tencentApi = null;
        }
        if (this.qqListener != null) {
            this.qqListener = null;
        }
        // Cancels any pending one-key login so its callbacks do not act on this destroyed
        // activity.
        GYManager.getInstance().cancelELogin();
        if (logonFailureDialog != null && logonFailureDialog.isShowing()) {
            logonFailureDialog.dismiss();
        }
        if (bannedDialog != null && bannedDialog.isShowing()) {
            bannedDialog.dismiss();
        }
    }

    /**
     * QQ authorization callbacks; a completed authorization forwards the access token to the
     * presenter as login type 2.
     */
    private class QqAuthListener implements IUiListener {
        private QqAuthListener() {
        }

        @Override
        public void onComplete(Object response) {
            showProgress();
            SafeToastUtils.showShortToast("授权成功");
            try {
                // The response is cast to JSONObject, and a missing access_token is caught and
                // only printed, leaving progress shown.
                JSONObject obj = (JSONObject) response;
                String accessToken = obj.getString("access_token");
                loginByThirdParty(2, accessToken);
                thirdPartyId = accessToken;
                loginType = 2;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError error) {
            // Failure and cancel both hide the progress and show a toast, leaving the user on this
            // screen to try again.
            hideProgress();
            SafeToastUtils.showShortToast("授权失败");
        }

        @Override
        public void onCancel() {
            hideProgress();
            SafeToastUtils.showShortToast("取消授权");
        }
    }
}
