/*
 * Handles the account screens: sign-in, registration, passwords, SMS codes, country codes, profile
 * completion and login feedback. Each public method builds one ApiService request, runs it through
 * transformer(), registers the subscription with addSubscription, and routes the
 * NewSubscriberCallBack outcome to one of four view fields. Those fields are the only shared
 * state. onDestroy nulls them, and every callback here checks its view for null first, so a
 * response that arrives after teardown is dropped. The reset and login passwords are
 * Base64-encoded on the device before sending, while setPassword and register send their arguments
 * unchanged.
 */
package com.valletro.fq.mine.presenter;

import android.util.Base64;

import androidx.lifecycle.LifecycleOwner;

import com.valletro.fq.core.utils.ApplicationUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.mine.view2.UserInfoViews;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.entity.CountryCodeBean;
import com.valletro.fq.stub.entity.OSSConfigBean;
import com.valletro.fq.stub.entity.UpPerfectBean;
import com.valletro.fq.stub.entity.UserBean;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.DeviceInfoUtil;

import java.util.List;

public class LoginPresenterImpl extends BasePresenter {

    /**
     * Each screen role has its own field, and a method reports only to the fields its callbacks
     * name. A screen held in loginView, for example, never sees login or register results, which
     * go to userView alone.
     */
    private UserInfoViews.CountryListView loginView;
    private UserInfoViews.TextResultView verifyView;
    private UserInfoViews.UserCountryView userView;
    private UserInfoViews.OssUserView ossView;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // The views are cleared before super.onDestroy. Any request still in flight then finds
        // null in its callback and skips the UI call instead of touching a destroyed screen.
        loginView = null;
        verifyView = null;
        userView = null;
        ossView = null;
        super.onDestroy(owner);
    }

    /**
     * Calls resetPassword with the phone number, the SMS code and the encoded password, and sends
     * the result to loginView.
     */
    public void resetPassword(final String phone, final String code, String password) {
        // getBytes() uses the platform default charset, and Base64.DEFAULT breaks lines and
        // appends a newline. A null password throws NullPointerException here, before any request
        // is made.
        String pwd = Base64.encodeToString(password.getBytes(), Base64.DEFAULT);
        // The request is built, passed through transformer() and handed to addSubscription in one
        // chain. Every other method in these presenters repeats this shape, with only the
        // endpoint, the result type and the receiving view changing.
        addSubscription(getApi(ApiService.class,1).resetPassword(phone, code, pwd)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        if (loginView != null){
                            loginView.showResetPasswordResult(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (loginView != null){
                            // The server's error code and message are forwarded unchanged. The
                            // account views all receive the code as given, unlike the fixed codes
                            // used in PersonalPresenter.
                            loginView.onError(code, msg);
                        }
                    }
                }));
    }

    /**
     * Sends an SMS code through sendcode(phone, smsType). Both loginView and userView are notified,
     * so whichever screen is attached gets the result.
     */
    public void sendCode(String phone, String smsType) {
        // smsType is sent exactly as the caller passes it. No value is fixed here, unlike
        // PersonalPresenter.sendCode, which always sends "2".
        addSubscription(getApi(ApiService.class,1).sendcode(phone, smsType)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (loginView != null){
                            loginView.showSendCodeResult(data);
                        }

                        // userView is checked separately from loginView, so when both are attached
                        // each receives the same data object. The error path below follows the
                        // same order.
                        if (userView != null){
                            userView.showSendCodeResult(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (loginView != null){
                            loginView.onError(code, msg);
                        }

                        if (userView != null){
                            userView.onError(code, msg);
                        }
                    }
                }));
    }

    /**
     * Calls setPassword (api/v1/setpassword) with the old and the new password and reports to
     * verifyView only.
     */
    public void setPassword(String oldPwd, String pwd) {
        // Both passwords go out as given, with no Base64 step. This differs from resetPassword and
        // login, which encode before sending.
        addSubscription(getApi(ApiService.class,1).setPassword(oldPwd, pwd)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        if (verifyView != null){
                            verifyView.showSetPasswordResult(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (verifyView != null){
                            verifyView.onError(code, msg);
                        }
                    }
                }));
    }

    /**
     * pwd is Base64-encoded with DEFAULT flags, so a trailing newline is included, and a null
     * pwd throws. Device info is best effort.
     */
    public void login(final int type, final String thirdId, final String phone, final String code, String pwd) {
        String base64Pwd = Base64.encodeToString(pwd.getBytes(), Base64.DEFAULT);
        // The device string starts empty, so if collection fails the request still goes out with
        // an empty device field.
        String getDeviceIno = "";
        // Any Exception from building or reading DeviceInfoUtil is caught, so an unreadable device
        // never blocks the login request. Only the log line is skipped in that case.
        try {
            DeviceInfoUtil deviceInfoUtil = new DeviceInfoUtil();
            getDeviceIno = deviceInfoUtil.getDeviceInfo(ApplicationUtils.getApplication());
            // The whole device info string is written to the log on each login attempt.
            LogUtils.log("DeviceInfoUtil----" + getDeviceIno);
        }catch (Exception e){
            getDeviceIno = "";
        }
        // The arguments are sent in this order: type and thirdId, then phone and code, then the
        // encoded password and the device string.
        addSubscription(getApi(ApiService.class,1).login(type,thirdId, phone, code, base64Pwd, getDeviceIno)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<UserBean>() {
                    @Override
                    protected void onSuccess(UserBean data) {
                        if (userView != null){
                            userView.showUserInfo(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (userView != null){
                            userView.onError(code, msg);
                        }
                    }
                }));
    }

    /**
     * Registers through register. Unlike login, it encodes nothing and sends no device info.
     */
    public void register(String type,String thirdId,String phone,String code,String isGetui) {
        // The service comes from RetrofitClient directly rather than getApi, with the same second
        // argument 1. Every field, including type, goes out as a string unchanged.
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).register(type,thirdId,phone,code,isGetui)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<UserBean>() {
                    @Override
                    protected void onSuccess(UserBean data) {
                        if (userView != null){
                            // Login also uses showUserInfo, so the screen cannot tell a
                            // registration result from a login result by the callback alone.
                            userView.showUserInfo(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (userView != null){
                            userView.onError(code, msg);
                        }
                    }
                }));
    }

    /**
     * This request uses getService with no second argument, unlike the other requests here.
     * fileList is not sent to the server; the callback captures it and returns it unchanged beside
     * the config, so ossView receives both together.
     */
    public void fetchOssConfig(final List<String> fileList) {
        addSubscription(RetrofitClient.getInstance().getService(ApiService.class).getTokenForOSS()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<OSSConfigBean>() {
                    @Override
                    protected void onSuccess(OSSConfigBean data) {
                        if (ossView != null){
                            ossView.showOssConfig(data, fileList);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (ossView != null){
                            ossView.onError(code, msg);
                        }
                    }
                }));
    }

    /**
     * The result goes to ossView, not userView, so only a screen held in the ossView field sees
     * it.
     */
    public void fetchThirdInfo(String thirdId) {
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).getThirdInfo(thirdId)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<UpPerfectBean>() {
                    @Override
                    protected void onSuccess(UpPerfectBean data) {
                        if (ossView != null){
                            ossView.showUpPerfect(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (ossView != null){
                            ossView.onError(code, msg);
                        }
                    }
                }));
    }

    /**
     * Calls upPerfectUserInfo. simulator is a boxed Boolean, so null can be passed through to the
     * API.
     */
    public void perfectUserInfo(String birthday, String sex, String avatar, String nickname,String inviteCode,Boolean simulator) {
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1)
                .upPerfectUserInfo(birthday,sex,avatar,nickname,inviteCode,simulator)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<UserBean>() {
                    @Override
                    protected void onSuccess(UserBean data) {
                        // The completed profile is reported through ossView.showUserInfo. The same
                        // UserBean type that login sends to userView arrives here on a different
                        // view.
                        if (ossView != null){
                            ossView.showUserInfo(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (ossView != null){
                            ossView.onError(code, msg);
                        }
                    }
                }));
    }

    /**
     * Calls loginFeedBack. On success the response body is ignored and only userView.onFinish
     * is called.
     */
    public void loginFeedBack(String problem, String mode, String account, String phone) {
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).loginFeedBack(problem, mode, account, phone)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (userView != null){
                            userView.onFinish();
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (userView != null){
                            userView.onError(code, msg);
                        }
                    }
                }));
    }

    /**
     * The list is fetched once and fanned out: userView first, then loginView, each only if
     * present. Errors reach both views in the same order.
     */
    public void fetchCountryCodes() {
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).getCountryCode()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<List<CountryCodeBean>>() {
                    @Override
                    protected void onSuccess(List<CountryCodeBean> data) {
                        if (userView != null){
                            userView.showCountryCodes(data);
                        }

                        if (loginView != null){
                            loginView.showCountryCodes(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (userView != null){
                            userView.onError(code, msg);
                        }

                        if (loginView != null){
                            loginView.onError(code, msg);
                        }
                    }
                }));
    }
}
