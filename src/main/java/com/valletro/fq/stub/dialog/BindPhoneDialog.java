/*
 * Shows a two-button prompt for binding a phone number and runs the binding through GYManager's
 * one-tap carrier login. The bind button reuses a valid pre-login result or requests a new one. It
 * then registers an extra button on the auth page and opens that page. The token from a successful
 * login is posted to the bindphone endpoint. A server success stores the returned mobile on the
 * cached user, tells the listener and closes the dialog. Each failed step falls back to the
 * "/login/bind_phone" route with type 1, and server code 500 opens a second dialog saying the
 * number already exists.
 */
package com.valletro.fq.stub.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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
import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.binding.FourTextBinding;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.ARouterUtils;
import com.valletro.fq.stub.utils.LoginThemeFactory;
import com.valletro.fq.stub.utils.ScreenUtils2;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.ViewUtils;

import org.json.JSONObject;

public class BindPhoneDialog extends BaseDialog<FourTextBinding> {


    /**
     * Optional: without a listener a successful bind still saves the number and closes the dialog,
     * but shows no success toast.
     */
    public void setBindListener(BindSuccessListener bindListener) {
        this.bindListener = bindListener;
    }

    public interface BindSuccessListener {
        void onBinding();
    }

    private BindSuccessListener bindListener;

    public BindPhoneDialog(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_nobind_phone;
    }

    @Override
    protected void initListener() {
        // textOne only closes the dialog; textTwo starts the one-tap flow in startPreLogin.
        ViewUtils.throttleClicks(mBinding.textOne, o -> onCancelClick(o));
        ViewUtils.throttleClicks(mBinding.textTwo, o -> onBindClick(o));

    }

    private void onCancelClick(Object o) throws Exception {
        dismiss();
    }

    private void onBindClick(Object o) throws Exception {
        startPreLogin();
    }

    /**
     * A still-valid pre-login result skips the network pre-login. If a new pre-login fails, the
     * auth page is never opened and the user goes straight to the manual bind screen.
     */
    private void startPreLogin() {
        if (GYManager.getInstance().isPreLoginResultValid()) {
            startAccountLogin();
        } else {
            GYManager.getInstance().ePreLogin(5000, new GyCallBack() {
                @Override
                public void onSuccess(GYResponse gyResponse) {
                    startAccountLogin();
                }

                @Override
                public void onFailed(GYResponse gyResponse) {
                    ARouterUtils.buildRoute("/login/bind_phone").withInt("type", 1).navigation();
                }
            });
        }
    }

    /**
     * The extra button is registered before eAccountLogin is called, so the auth page it opens can
     * include it.
     */
    private void startAccountLogin() {
        addVerifyBindButton();
        GYManager.getInstance().eAccountLogin(LoginThemeFactory.buildLoginTheme(1), new GyCallBack() {
            @Override
            public void onSuccess(GYResponse gyResponse) {
                SafeToastUtils.showShortToast("登录成功");
                // The auth page is closed before parsing, so a parse failure below leaves the user
                // on the current screen with only a printed stack trace and no bind request sent.
                GYManager.getInstance().finishAuthActivity();
                try {
                    // The message must be JSON with a "data" object holding "token" and
                    // "expiredTime". A missing key throws into the catch below. expiredTime is
                    // only logged.
                    JSONObject jsonObject = new JSONObject(gyResponse.getMsg());
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    String token = dataObject.getString("token");
                    long expiredTime = dataObject.getLong("expiredTime");
                    LogUtil.i("qqqq", "expiredTime:" + expiredTime + "===>>>>" + gyResponse.getGyuid());

                    // The carrier token and the GY user id are what identify the login; the other
                    // string arguments are empty. The request runs on the io scheduler and its
                    // callbacks on the main thread, so the UI calls inside them run on the main
                    // thread.
                    RetrofitClient.getInstance()
                            .getServiceForUrl(ApiService.class, 1)
                            .bindphone("", 1, token, gyResponse.getGyuid(), "")
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new NewSubscriberCallBack<Object>() {
                                @Override
                                protected void onSuccess(Object o) {
                                    // The server's result, via toString, becomes the stored mobile
                                    // number on the cached user.
                                    User user = UserManager.getUser();
                                    user.setMobile(o.toString());
                                    UserManager.saveUser(user);
                                    LogUtils.log("绑定成功===>>" + user.getMobile());
                                    if (bindListener != null) {
                                        SafeToastUtils.showShortToast("绑定成功");
                                        bindListener.onBinding();
                                    }
                                    dismiss();
                                }

                                @Override
                                protected void onError(int code, String msg) {
                                    // Code 500 is read as "number already in use". The server
                                    // message is toasted for every error, including 500, so that
                                    // case shows both the toast and the dialog.
                                    if (code == 500) {
                                        showPhoneExistsDialog();
                                    }
                                    SafeToastUtils.showShortToast(msg);
                                }

                            });


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(GYResponse gyResponse) {
                // A failed or cancelled auth page is closed and the flow falls back to the manual
                // bind route.
                LogUtil.i("qqqq", "response:" + gyResponse);
                GYManager.getInstance().finishAuthActivity();
                LogUtils.log("预登录-----2");
                ARouterUtils.buildRoute("/login/bind_phone").withInt("type", 1).navigation();
            }
        });
    }

    /**
     * Created lazily once and reused. Its message and both buttons are set again on every show.
     */
    AlertDialog errorDialog;

    private void showPhoneExistsDialog() {
        if (errorDialog == null) {
            errorDialog = new AlertDialog(mContext);
        }
        errorDialog.setMessage("手机号已存在，请更换其他手机号");
        errorDialog.setLeftButton("取消", R.color.FF333333, null);
        errorDialog.setRightButton("更换", R.color.white, (view, dialog) -> onChangePhoneClick(view, dialog));
        errorDialog.show();
    }


    /**
     * Closes only the error dialog; the bind dialog behind it stays open while the manual bind
     * screen opens.
     */
    private static void onChangePhoneClick(View view, Dialog dialog) {
        ARouterUtils.buildRoute("/login/bind_phone").withInt("type", 1).navigation();
        dialog.dismiss();
    }

    @Override
    protected float getWidthPercent() {
        return 0.78f;
    }

    /**
     * Builds a transparent 13sp text button, centred horizontally with a 400dp top margin, and
     * registers it under the key "text_button" for the carrier auth page. Tapping it closes that
     * page and opens the manual bind screen, the same fallback as the failure paths.
     */
    private void addVerifyBindButton() {
        Button btn = new Button(mContext);
        btn.setText("验证码绑定");
        btn.setTextColor(0xFF3A404C);
        btn.setBackgroundColor(Color.TRANSPARENT);
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

        RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        btnParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        btnParams.setMargins(0, ScreenUtils2.dp2px(mContext, 400), 0, 0);
        btn.setLayoutParams(btnParams);


        AuthRegisterViewConfig config = new AuthRegisterViewConfig.Builder()
                .setView(btn)
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        GYManager.getInstance().finishAuthActivity();
                        LogUtils.log("预登录-----3");
                        ARouterUtils.buildRoute("/login/bind_phone").withInt("type", 1).navigation();

                    }
                })
                .build();

        GYManager.getInstance().addRegisterViewConfig("text_button", config);
    }
}
