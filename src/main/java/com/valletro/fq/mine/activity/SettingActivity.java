/*
 * Drives the settings screen. On start it shows the room-effect switch, the cache size, a silent
 * update check and the chat-restriction row. On every resume it asks the presenter for the user's
 * profile, and showProfile uses the result to fill the certification, guardian, password and phone
 * rows. The row handlers wired in initListener either open other screens and routes or act in
 * place: toggling preferences, clearing the cache, logging out or posting the chat setting. The
 * last profile is kept in currentProfile and profileBean, which the handlers read, so handlers
 * that need it do nothing or take a fallback until a profile arrives. Binding a phone chains a
 * pre-login check, the account login page with an extra verify-code button, and a bindphone
 * request whose success reloads the profile.
 */
package com.valletro.fq.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.chinaums.pppay.util.LogUtil;
import com.cmic.sso.sdk.AuthRegisterViewConfig;
import com.cmic.sso.sdk.utils.rglistener.CustomInterface;
import com.g.gysdk.GYManager;
import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.SettingsBaseBinding;
import com.valletro.fq.mine.presenter.ProfilePresenterImpl;
import com.valletro.fq.mine.view2.ProfileViews;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.dialog.AlertDialog;
import com.valletro.fq.stub.entity.EnableChatBean;
import com.valletro.fq.stub.entity.ProfileBean;
import com.valletro.fq.stub.entity.UpDataBean;
import com.valletro.fq.stub.host.HostUrlsHolder;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.ARouterUtils;
import com.valletro.fq.stub.utils.CacheUtils;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.LoginThemeFactory;
import com.valletro.fq.stub.utils.LogoutHelper;
import com.valletro.fq.stub.utils.ScreenUtils2;
import com.valletro.fq.stub.utils.SpHelper;
import com.valletro.fq.stub.utils.SpUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.snail.antifake.jni.EmulatorDetectUtil;

import java.util.Objects;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingActivity extends BaseActivity<SettingsBaseBinding, ProfilePresenterImpl> implements ProfileViews.ProfileView {

    /**
     * Last profile passed to showProfile, read by the certification, parent, minor and password
     * handlers; null until the first profile arrives.
     */
    private ProfileBean currentProfile;
    /**
     * Set to the same profile as currentProfile; changePhone and cancelAccount read this one.
     */
    ProfileBean profileBean;
    /**
     * Created on first use by showExistingPhoneDialog and reused afterwards.
     */
    AlertDialog mobileExistsDialog;
    /**
     * Result of the emulator check, refreshed on each checkUpdate call and sent with the update
     * request.
     */
    boolean emulator;
    /**
     * Last unable_chat value from the server: 0 hides the chat row and 2 marks the notice switch
     * selected; toggleUnableChat flips it before posting.
     */
    int unableChatStatus;

    /**
     * Each call builds a new presenter through createPresenter.
     */
    @Override
    protected ProfilePresenterImpl initPresenter() {
        return createPresenter();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Runs the one-time loads in order. The effect icon reflects the stored IsCloseSvga flag,
     * which reads true when never set; then come the cache size, a silent update check that can
     * only reveal the new-version badge, and the chat setting.
     */
    @Override
    protected void initView() {
        boolean svgaSwitch = SpUtils.getBoolean("IsCloseSvga", true);
        mBinding.closeEffectIv.setSelected(svgaSwitch);
        showCacheSize();
        checkUpdate(CODE_WITHOUT_DIALOG);
        loadChatStatus();
    }

    /**
     * Fetches the chat setting on the io scheduler and applies it on the main thread because it
     * touches views; errors are ignored, so the row keeps its current state.
     */
    private void loadChatStatus() {
        RetrofitClient
                .getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .getEnableChat()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<EnableChatBean>() {
                    @Override
                    protected void onSuccess(EnableChatBean data) {
                        showChatStatus(data);
                    }

                    // Example: unable_chat 0 hides the row, 1 shows it with the switch unselected,
                    // and 2 shows it with the switch selected.
                    protected void showChatStatus(EnableChatBean data) {
                        unableChatStatus = data.unable_chat;
                        mBinding.chatLayout.setVisibility(data.unable_chat == 0 ? View.GONE : View.VISIBLE);
                        mBinding.noticeIv.setSelected(data.unable_chat == 2);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                    }
                });
    }

    protected ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }

    /**
     * If computing the size throws, the trace is printed and the label keeps its previous text.
     */
    private void showCacheSize() {
        try {
            String cacheSize = CacheUtils.getCacheSize(Objects.requireNonNull(this));
            mBinding.clearDataTv.setText(cacheSize);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reloads the profile on every resume, so rows changed on screens opened from here (password,
     * phone, guardian modes) are refreshed when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.loadProfile(UserManager.getUser().getUid());
    }

    /**
     * Update check modes: 1 is the user-triggered check with feedback, 0 the silent check from
     * initView.
     */
    private static final int CODE_WITH_DIALOG = 1;
    private static final int CODE_WITHOUT_DIALOG = 0;

    /**
     * Sends the mode and the emulator flag to the server. In silent mode an available update only
     * shows hasNewTv. In manual mode isupdate 0 toasts "already the latest version"; otherwise it
     * routes to /mine/update_new with the apk address and release notes as the url and content
     * extras. Request errors and exceptions while building the request are dropped.
     */
    private void checkUpdate(int type) {
        try{
            emulator = EmulatorDetectUtil.isEmulator(this);
            RetrofitClient
                    .getInstance()
                    .getServiceForUrl(ApiService.class, 1)
                    .checkUpdate(type, emulator)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NewSubscriberCallBack<UpDataBean>() {
                        @Override
                        protected void onSuccess(UpDataBean data) {
                            showUpdate(data);
                        }

                        protected void showUpdate(UpDataBean data) {
                            if (data.getIsupdate() == 0) {
                                if (type == CODE_WITH_DIALOG) {
                                    SafeToastUtils.showShortToast("已是最新版本");
                                }
                            } else {
                                if (type == CODE_WITHOUT_DIALOG) {
                                    mBinding.hasNewTv.setVisibility(View.VISIBLE);
                                } else {
                                    ARouterUtils.buildRoute("/mine/update_new").withString("url", data.getApkaddress()).withString("content", data.getVersion_content()).navigation();
                                }
                            }

                        }

                        @Override
                        protected void onError(int code, String msg) {

                        }
                    });
        }catch (Exception e){

        }


    }

    /**
     * Binds each row to its handler through subscribeClick; every handler receives the click value
     * as unit and ignores it.
     */
    @Override
    protected void initListener() {
        subscribeClick(mBinding.officialAccountsLayout, this::openOfficialAccounts);
        subscribeClick(mBinding.authLayout, this::openCertification);
        subscribeClick(mBinding.parentLayout, this::openParentMode);
        subscribeClick(mBinding.youngerLayout, this::openMinorMode);
        subscribeClick(mBinding.checkUpdateLayout, this::checkUpdateManually);
        subscribeClick(mBinding.aboutLayout, this::openAbout);
        subscribeClick(mBinding.notifyLayout, SettingActivity::openMessageSetting);
        subscribeClick(mBinding.closeEffectLayout, this::toggleSvga);// 房间特效
        subscribeClick(mBinding.setPasswordLayout, this::openPassword);
        subscribeClick(mBinding.feedLayout, this::openFeedback);
        subscribeClick(mBinding.agreementLayout, SettingActivity::openAgreement);
        subscribeClick(mBinding.yinsiLayout, SettingActivity::openPrivacyPolicy);
        subscribeClick(mBinding.clearLayout, this::onClearCacheClick);
        subscribeClick(mBinding.logoutTv, this::showLogoutDialog);
        subscribeClick(mBinding.resetPhoneLayout, this::changePhone);
        subscribeClick(mBinding.resetInvisibilityLayout, SettingActivity::openInvisibility);
        subscribeClick(mBinding.cancellationAccountLayout, this::cancelAccount);
        subscribeClick(mBinding.noticeIv, this::toggleUnableChat);
    }

    private void openOfficialAccounts(Object unit) throws Exception {
        startActivity(new Intent(mContext, officialAccountsActivity.class));
    }

    /**
     * Copies the attestation value from user_info to the clipboard as an integer; nothing happens
     * before a profile has loaded.
     */
    private void openCertification(Object unit) throws Exception {
        if (currentProfile != null && currentProfile.getUser_info() != null) {
            ClipboardUtils.copyInt(Integer.valueOf(currentProfile.getUser_info().getAttestation()));
        }
    }

    /**
     * Passes open=true to /mine/parent only when parents_status is 1; an unloaded profile or
     * missing monitoring info gives false.
     */
    private void openParentMode(Object unit) throws Exception {
        boolean open = currentProfile != null && currentProfile.getMonitoring_info() != null && currentProfile.getMonitoring_info().getParents_status() == 1;
        ARouterUtils.buildRoute("/mine/parent").withBoolean("open", open).navigation();
    }

    /**
     * Same rule as openParentMode, but it uses monitoring_status and the /mine/younger route.
     */
    private void openMinorMode(Object unit) throws Exception {
        boolean open = currentProfile != null && currentProfile.getMonitoring_info() != null && currentProfile.getMonitoring_info().getMonitoring_status() == 1;
        ARouterUtils.buildRoute("/mine/younger").withBoolean("open", open).navigation();
    }

    private void checkUpdateManually(Object unit) throws Exception {
        checkUpdate(CODE_WITH_DIALOG);
    }

    private void openAbout(Object unit) throws Exception {
        startActivity(new Intent(mContext, AboutActivity.class));
    }

    private static void openMessageSetting(Object unit) throws Exception {
        ARouterUtils.buildRoute("/message/setting").navigation();
    }

    /**
     * Flips the stored IsCloseSvga flag and the icon together. Example: with nothing stored the
     * read gives true, so the icon is deselected, the toast reads "关闭了房间动效" and false is saved.
     */
    private void toggleSvga(Object unit) throws Exception {
        boolean svgaSwitch = SpUtils.getBoolean("IsCloseSvga", true);
        mBinding.closeEffectIv.setSelected(!svgaSwitch);
        SafeToastUtils.showShortToast((svgaSwitch ? "关闭" : "开启") + "了房间动效");
        SpUtils.put("IsCloseSvga", !svgaSwitch);
        LogUtils.log("房间特效-setting-->" + SpUtils.getBoolean("IsCloseSvga", true));
    }

    /**
     * Users without a password (is_pwd 0) go to SetPasswordActivity with PAGE 1, and the others go
     * to ModifyPasswordActivity; clicks before a profile loads are ignored.
     */
    private void openPassword(Object unit) throws Exception {
        if (currentProfile != null && currentProfile.getUser_info() != null) {
            if (currentProfile.getUser_info().getIs_pwd() == 0) {
                Intent intent = new Intent(mContext, SetPasswordActivity.class);
                intent.putExtra("PAGE", 1);
                mContext.startActivity(intent);
            } else {
                startActivity(new Intent(mContext, ModifyPasswordActivity.class));
            }
        }
    }

    private void openFeedback(Object unit) throws Exception {
        startActivity(new Intent(mContext, FeedbackActivity.class));
    }

    /**
     * Copies the API host string to the clipboard.
     */
    private static void openAgreement(Object unit) throws Exception {
        ClipboardUtils.copyText(HostUrlsHolder.getInstance().getApiHost());
    }

    /**
     * Copies the H5 host string to the clipboard.
     */
    private static void openPrivacyPolicy(Object unit) throws Exception {
        ClipboardUtils.copyText(HostUrlsHolder.getInstance().getH5Host());
    }

    private void onClearCacheClick(Object unit) throws Exception {
        clearCache();
    }

    /**
     * The left confirm button logs out through logout; the right cancel button is given no
     * listener.
     */
    private void showLogoutDialog(Object unit) throws Exception {
        AlertDialog dialog = new AlertDialog(mContext);
        dialog.setMessage("确认退出登录", R.color.black, 18);
        dialog.setLeftButton("确定", R.color.FF333333, this::logout);
        dialog.setRightButton("取消", R.color.white, null);
        dialog.show();
    }

    /**
     * Clears local user data before closing the dialog.
     */
    private void logout(View v, Dialog dialog) {
        clearUserData();
        dialog.dismiss();
    }

    /**
     * With a mobile on record this opens ChangePhoneActivity. Otherwise it starts the bind flow,
     * showing progress that preLoginAndBind or loginByAccount later hides.
     */
    private void changePhone(Object unit) throws Exception {
        if (profileBean != null && profileBean.getUser_info() != null && !TextUtils.isEmpty(profileBean.getUser_info().getMobile())) {
            startActivity(new Intent(mContext, ChangePhoneActivity.class));
        } else {
            showProgress();
           preLoginAndBind();
        }
    }

    private static void openInvisibility(Object unit) throws Exception {
        ARouterUtils.buildRoute("/mine/invisibility").navigation();
    }

    /**
     * Opens the cancellation screen unless cancel_user_status is 2; the "already requested" toast
     * also appears when no profile has loaded.
     */
    private void cancelAccount(Object unit) throws Exception {
        if (profileBean != null && profileBean.getUser_info() != null
                && profileBean.getUser_info().getCancel_user_status() != 2) {
            startActivity(new Intent(mContext, CancellationAccountActivity.class));
        } else {
            SafeToastUtils.showShortToast("您已申请注销");
        }

    }

    /**
     * Flips the local status before the request: 1 becomes 2, and any other value (0 or 2) becomes
     * 1. On success the setting is read back from the server, so the row and the field follow what
     * it returns.
     */
    private void toggleUnableChat(Object unit) throws Exception {
        unableChatStatus = unableChatStatus == 1 ? 2 : 1;
        RetrofitClient
                .getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .saveEnableChat(unableChatStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        loadChatStatus();
                    }

                    @Override
                    protected void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Resets the Agreement flag and removes the saved DynamicEditSaveBean in the user preferences,
     * clears the cached user, then hands off to LogoutHelper.
     */
    private void clearUserData() {
        SpHelper.put(mContext, "user", "Agreement", false);
        SpHelper.remove(mContext, "user", "DynamicEditSaveBean");
        UserManager.clearUser();
        LogoutHelper.logout();
    }

    /**
     * Clears the cache on the calling thread. It then waits and re-measures on the io scheduler,
     * and delivers the new size on the main thread to onClearCompleteObserver, which hides the
     * progress started here.
     */
    private void clearCache() {
        showProgress("正在清理缓存");
        CacheUtils.clearCache(Objects.requireNonNull(this));
        Observable.create((Observable.OnSubscribe<Object>) subscriber -> emitCacheSize(subscriber)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onClearCompleteObserver());
    }

    /**
     * Emits one size string and then completes; if the sleep is interrupted, nothing is emitted.
     */
    private void emitCacheSize(Subscriber subscriber) {
        try {
            // 延迟两秒后回传清理后的缓存大小
            Thread.sleep(2000);
            subscriber.onNext(CacheUtils.getCacheSize(Objects.requireNonNull(this)));
            subscriber.onCompleted();
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Main-thread observer: a value sets the label, hides progress and toasts success; an error
     * hides progress and toasts failure; completion does nothing.
     */
    private Subscriber onClearCompleteObserver() {
        return new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                hideProgress();
                SafeToastUtils.showShortToast("清除失败");
            }

            @Override
            public void onNext(Object value) {
                showCleared((String) value);
            }

            protected void showCleared(String cacheSize) {
                hideProgress();
                mBinding.clearDataTv.setText(cacheSize);
                SafeToastUtils.showShortToast("清除成功");
            }
        };
    }


    /**
     * ProfileView callback. It always hides progress first, which also ends the spinner shown by
     * the bind flow. A null profile leaves both stored profiles and all rows as they were.
     */
    @Override
    public void showProfile(ProfileBean profile) {
        hideProgress();

        if (profile != null) {
            this.profileBean = profile;
            // Masking requires exactly 11 characters, for example "13812345678" becomes
            // "138****5678". Other lengths and a missing mobile leave the label unchanged.
            if (profile.getUser_info() != null && profile.getUser_info().getMobile() != null && profile.getUser_info().getMobile().length() == 11) {
                mBinding.userPhoneNumberTv.setText(profile.getUser_info().getMobile().substring(0, 3) + "****" + profile.getUser_info().getMobile().substring(7, 11));
            }

            currentProfile = profile;
            // Without user_info the rows it fills keep what they show.
            ProfileBean.UserInfoBean userInfo = currentProfile.getUser_info();
            if (userInfo != null) {
                // Attestation "1" selects the label and shows "已认证"; any other value, including
                // null, shows "未认证".
                mBinding.authTv.setSelected(TextUtils.equals(userInfo.getAttestation(), "1"));
                mBinding.authTv.setText(TextUtils.equals(userInfo.getAttestation(), "1") ? "已认证" : "未认证");
            }
            // Missing monitoring info counts as both modes off, and both flags are also copied
            // onto the cached user.
            ProfileBean.SafetyBean safety = currentProfile.getMonitoring_info();
            boolean openParent = safety != null && safety.getParents_status() == 1;//是否开启家长模式
            boolean openMinor = safety != null && safety.getMonitoring_status() == 1;//是否开启未成年模式
            mBinding.parentTv.setSelected(openParent);
            mBinding.parentTv.setText(openParent ? "已开启" : "未开启");
            mBinding.youngerTv.setSelected(openMinor);
            mBinding.youngerTv.setText(openMinor ? "已开启" : "未开启");
            UserManager.getUser().setOpenParent(openParent);
            UserManager.getUser().setOpenYounger(openMinor);

            // The password and phone labels follow is_pwd and whether a mobile is set; an empty
            // mobile hides the number label.
            if (userInfo != null) {
                mBinding.isPasswordTv.setText(currentProfile.getUser_info().getIs_pwd() == 0 ? "设置密码" : "修改密码");
                mBinding.phoneTxtTv.setText(TextUtils.isEmpty(currentProfile.getUser_info().getMobile()) ? "绑定手机号" : "修改手机号");
                mBinding.userPhoneNumberTv.setVisibility(TextUtils.isEmpty(currentProfile.getUser_info().getMobile()) ? View.GONE : View.VISIBLE);
            }
        }

    }

    /**
     * Only hides progress; the rows keep their previous values.
     */
    @Override
    public void onError(int code, String message) {
        hideProgress();

    }

    /**
     * Reuses a still-valid pre-login result; otherwise it pre-logs-in first. If pre-login fails,
     * progress is hidden and the phone-binding route opens with type 1.
     */
    private void preLoginAndBind() {
        if (GYManager.getInstance().isPreLoginResultValid()) {
            loginByAccount();
        } else {
            GYManager.getInstance().ePreLogin(5000, new GyCallBack() {
                @Override
                public void onSuccess(GYResponse yyResponse) {
                    loginByAccount();
                }

                @Override
                public void onFailed(GYResponse yyResponse) {
                    hideProgress();
                    ARouterUtils.buildRoute("/login/bind_phone").withInt("type", 1).navigation();

                }
            });
        }
    }


    /***
     * 调用号码登录接口
     */
    private void loginByAccount() {
        // Progress is hidden before the login page opens.
        hideProgress();
        // The extra button is registered before eAccountLogin so it is in place for the page that
        // call opens.
        addVerifyCodeButton();
        GYManager.getInstance().eAccountLogin(LoginThemeFactory.buildLoginTheme(1), new GyCallBack() {
            @Override
            public void onSuccess(GYResponse yyResponse) {
                SafeToastUtils.showShortToast("登录成功");
                // Closes the login page before parsing and binding.
                GYManager.getInstance().finishAuthActivity();
                try {
                    // The response message is JSON whose data object holds token and expiredTime;
                    // a parse failure is printed and no bind is sent.
                    JSONObject object = new JSONObject(yyResponse.getMsg());
                    JSONObject data = object.getJSONObject("data");
                    String accessToken = data.getString("token");
                    long expiredTime = data.getLong("expiredTime");
                    LogUtil.i("qqqq", "expiredTime:" + expiredTime + "===>>>>" + yyResponse.getGyuid());
                    // Binds with the login token and the response's gyuid; the other arguments are
                    // fixed.
                    RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1).bindphone("", 1, accessToken, yyResponse.getGyuid(), "")
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NewSubscriberCallBack<Object>(){
                        @Override
                        protected void onSuccess(Object data) {
                            // The bind result, turned into a string, is saved as the user's
                            // mobile; the profile reload's showProfile then hides the progress
                            // shown here.
                            User userData = UserManager.getUser();
                            userData.setMobile(data.toString());
                            UserManager.saveUser(userData);
                            LogUtils.log("绑定成功===>>" + userData.getMobile());
                            showProgress();
                            mPresenter.loadProfile(UserManager.getUser().getUid());
                        }

                        @Override
                        protected void onError(int code, String msg) {
                            // Code 500 opens the dialog saying the number already exists and
                            // offering another one; every error also toasts the server message.
                            if (code == 500) {
                                showExistingPhoneDialog();
                            }
                            SafeToastUtils.showShortToast(msg);
                        }
                    });

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            public void onFailed(GYResponse yyResponse) {
                LogUtil.i("qqqq", "response:" + yyResponse);
                GYManager.getInstance().finishAuthActivity();
                LogUtils.log("预登录-----2");
                ARouterUtils.buildRoute("/login/bind_phone").withInt("type", 1).navigation();
            }
        });
    }

    /**
     * Message and buttons are set again on each call, since the dialog instance is reused.
     */
    private void showExistingPhoneDialog() {
        if (mobileExistsDialog == null) {
            mobileExistsDialog = new AlertDialog(mContext);
        }
        mobileExistsDialog.setMessage("手机号已存在，请更换其他手机号");
        mobileExistsDialog.setLeftButton("取消", com.valletro.fq.stub.R.color.FF333333, null);
        mobileExistsDialog.setRightButton("更换", com.valletro.fq.stub.R.color.white, SettingActivity::changeBindPhone);
        mobileExistsDialog.show();
    }

    /**
     * Opens the phone-binding route with type 1, then closes the dialog.
     */
    private static void changeBindPhone(View v, Dialog dialog) {
        ARouterUtils.buildRoute("/login/bind_phone").withInt("type", 1).navigation();
        dialog.dismiss();
    }

    /**
     * 动态添加ui按钮
     */
    private void addVerifyCodeButton() {
        // Builds a transparent 13sp "验证码绑定" button, centered horizontally with a 400dp top margin,
        // and registers it on the login page under the id text_button. Tapping it closes that page
        // and opens the phone-binding route.
        Button button = new Button(mContext);
        button.setText("验证码绑定");
        button.setTextColor(0xFF3A404C);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams.setMargins(0, ScreenUtils2.dpToPx(mContext, 400), 0, 0);
        button.setLayoutParams(layoutParams);
        //注册
        GYManager.getInstance().addRegisterViewConfig("text_button",
                new AuthRegisterViewConfig.Builder().setView(button).setRootViewId(0)
                        .setCustomInterface(new CustomInterface() {
                            @Override
                            public void onClick(Context context) {
                                // 手动关闭授权页
                                GYManager.getInstance().finishAuthActivity();
                                LogUtils.log("预登录-----3");
                                ARouterUtils.buildRoute("/login/bind_phone").withInt("type", 1).navigation();
                            }
                        }).build());
    }

}
