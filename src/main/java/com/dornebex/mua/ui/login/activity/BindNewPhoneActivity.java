/*
 * Screen that works on the account's phone number in one of three modes taken from pageType: 0
 * changes the mobile, 1 binds a number and 2 logs in. The user picks an area code from a dialog
 * built when the country code list arrives, then types the number and the verification code. A
 * shared watcher marks the submit view selected once the input looks complete.
 * ProfilePresenterImpl sends each request, and the view callbacks below handle the results. A sent
 * code starts a resend countdown, a bind saves the new mobile and closes the page, and a login
 * saves the user, signs into NetEase IM and opens the next screen.
 */
package com.dornebex.mua.ui.login.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.valletro.fq.mine.binding.FormBinding;
import com.valletro.fq.mine.dialog.AreaCodeSelectDialog;
import com.valletro.fq.mine.presenter.ProfilePresenterImpl;
import com.valletro.fq.mine.view2.ProfileViews;
import com.valletro.fq.stub.dialog.AlertDialog;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.entity.CountryCodeBean;
import com.valletro.fq.stub.entity.UserBean;
import com.valletro.fq.stub.service.report.CrashReporter;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.AppManager;
import com.valletro.fq.stub.utils.PhoneUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/login/bind_phone")
public class BindNewPhoneActivity extends BaseActivity implements ProfileViews.UserDetailView {

    // page mode passed in by the router: 0, 1 or 2
    @Autowired(name = "type")
    int pageType;
    /**
     * Non-null while a resend countdown runs. onFinish and onDestroy set it back to null, and
     * onError uses null to decide whether to re-enable the send-code view.
     */
    private CountDownTimer countDownTimer;
    /**
     * The IM login still pending, kept so that loginNim can abort it before starting another. Each
     * callback clears it.
     */
    private AbortableFuture<LoginInfo> loginRequest;
    /**
     * Built once the country code list arrives. Until then a tap on the picker does nothing.
     */
    private AreaCodeSelectDialog countryCodeDialog;
    /**
     * Created on first use by showAccountExistsDialog and reused after that.
     */
    AlertDialog tipDialog;

    @Override
    protected BasePresenter initPresenter() {
        // Returns a ProfilePresenterImpl, which is the type that every mPresenter cast in this
        // class expects.
        return createPresenter();
    }

    @Override
    protected void initView() {
        // Title and hint are chosen per mode, and an unknown mode keeps the initial values. After
        // the switch, labelText is shown only in mode 2.
        String title = "";
        String hint = "";
        switch (pageType) {
            case 0:
                title = "";
                hint = "";
                break;
            case 1:
                title = "";
                hint = "";
                break;
            case 2:
                title = "";
                hint = "";
                break;
            default:
                break;
        }
        ((FormBinding) mBinding).labelText.setVisibility(pageType == 2 ? View.VISIBLE : View.GONE);
        ((FormBinding) mBinding).titleBar.setTitle(title);
        ((FormBinding) mBinding).cancelText.setText(hint);
        // One watcher serves both fields, so the submit state is rechecked whichever field
        // changes. A change of area code alone does not trigger the check. The country code
        // request sent below fills the picker through showCountryCodes.
        PhoneInputWatcher watcher = new PhoneInputWatcher();
        ((FormBinding) mBinding).inputEdit.addTextChangedListener(watcher);
        ((FormBinding) mBinding).remarkEdit.addTextChangedListener(watcher);
        ((ProfilePresenterImpl) mPresenter).loadCountryCodes();
    }

    @Override
    public void showCountryCodes(List<CountryCodeBean> countryCodeBeans) {
        // Only the first list builds the dialog. Later calls are ignored, so a second list would
        // not replace the first.
        if (countryCodeDialog == null) {
            countryCodeDialog = new AreaCodeSelectDialog(mContext, countryCodeBeans);
            countryCodeDialog.setOnAreaCodeSelectedListener(bean -> {
                setCountryCode(bean);
            });
        }
    }

    /**
     * The chosen code becomes submitText's text, which the send, bind and countdown code all read
     * as the area code.
     */
    private void setCountryCode(String bean) {
        ((FormBinding) mBinding).submitText.setText(bean);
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
            // +86 numbers must have 11 digits before the button is enabled
            if(((FormBinding) mBinding).submitText.getText().toString().equals("+86")){
                // Example: with +86 selected, a 10-character number leaves the view unselected
                // even when inputEdit has text, while 11 characters plus any inputEdit text
                // selects it. Only length is checked, not whether the characters are digits.
                if (((FormBinding) mBinding).remarkEdit.getText().toString().length() == 11 &&
                        ((FormBinding) mBinding).inputEdit.getText().toString().length() > 0) {
                    ((FormBinding) mBinding).cancelText.setSelected(true);
                } else
                    ((FormBinding) mBinding).cancelText.setSelected(false);
            } else {
                // Other area codes only need inputEdit to be non-empty. The number field is not
                // checked on this path.
                if (((FormBinding) mBinding).inputEdit.getText().toString().length() > 0) {
                    ((FormBinding) mBinding).cancelText.setSelected(true);
                } else
                    ((FormBinding) mBinding).cancelText.setSelected(false);
            }
        }
    }


    @Override
    protected void initListener() {
        // tipText requests a code, submitText opens the area code picker and cancelText submits
        // the form.
        subscribeClick(((FormBinding) mBinding).tipText, this::onSendCodeClicked);
        subscribeClick(((FormBinding) mBinding).submitText, this::onCountryPickerClicked);
        subscribeClick(((FormBinding) mBinding).cancelText, this::onBindClicked);
    }

    private void onSendCodeClicked(Object o) throws Exception {
        // The send-code view is disabled before the request. It comes back either in onError when
        // no countdown runs or when the countdown finishes. The number sent is the area code and
        // the number joined by a space, for example +86 followed by an 11-digit number, then
        // passed through PhoneUtils.formatPhone.
        if(!TextUtils.isEmpty(((FormBinding) mBinding).remarkEdit.getText().toString())){
            ((FormBinding) mBinding).tipText.setEnabled(false);
            ((ProfilePresenterImpl) mPresenter).sendCode(PhoneUtils.formatPhone(((FormBinding) mBinding).submitText.getText().toString() + " " + ((FormBinding) mBinding).remarkEdit.getText().toString()));

        } else {
            SafeToastUtils.showShortToast("请输入手机号");
        }

    }

    private void onCountryPickerClicked(Object o) throws Exception {
        // Does nothing until showCountryCodes has built the dialog.
        if (countryCodeDialog != null) {
            countryCodeDialog.showAtBottom();
        }
    }

    private void onBindClicked(Object o) throws Exception {
        // Both fields must be non-empty before progress is shown and a request goes out. The
        // 11-character rule from the watcher is not applied here.
        if(TextUtils.isEmpty(((FormBinding) mBinding).remarkEdit.getText().toString())){
            SafeToastUtils.showShortToast("请输入手机号");
            return;
        }
        if(TextUtils.isEmpty(((FormBinding) mBinding).inputEdit.getText().toString())){
            SafeToastUtils.showShortToast("");
            return;
        }
        showProgress();
        // Each mode sends the same joined and formatted number together with inputEdit's text:
        // mode 2 logs in, 1 binds the number and 0 changes the mobile.
        switch (pageType){
            case 2:
                ((ProfilePresenterImpl) mPresenter).login(1, "1", PhoneUtils.formatPhone( ((FormBinding) mBinding).submitText.getText().toString() + " " + ((FormBinding) mBinding).remarkEdit.getText().toString()), ((FormBinding) mBinding).inputEdit.getText().toString(), "1");
                break;
            case 1:
                ((ProfilePresenterImpl) mPresenter).bindPhone(PhoneUtils.formatPhone( ((FormBinding) mBinding).submitText.getText().toString() + " " + ((FormBinding) mBinding).remarkEdit.getText().toString()), 0, "", "", ((FormBinding) mBinding).inputEdit.getText().toString());
                break;
            case 0:
                ((ProfilePresenterImpl) mPresenter).changeMobile(  PhoneUtils.formatPhone(((FormBinding) mBinding).submitText.getText().toString() + " " + ((FormBinding) mBinding).remarkEdit.getText().toString()), ((FormBinding) mBinding).inputEdit.getText().toString());
                break;
            default:
                break;
        }
    }


    protected ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }


    @Override
    public void showSendCodeResult(Object result) {
        // A successful send starts the resend countdown, which takes over tipText's text until it
        // finishes.
        hideProgress();
        startCountDown();
    }

    @Override
    public void showVerifyMobileResult(Object result) {
        hideProgress();
    }

    @Override
    public void onError(int code, String errorMsg) {
        super.onError(code, errorMsg);
        hideProgress();
        // a failed send leaves no countdown to re-enable the send-code button
        if (countDownTimer == null) {
            ((FormBinding) mBinding).tipText.setEnabled(true);
        }
        // 500 while adding a number means the number is already taken
        if(pageType == 1 && code == 500){
            showAccountExistsDialog();
        }
    }

    private void showAccountExistsDialog() {
        // The dialog object is kept between failures, and its message and buttons are set again
        // each time it is shown.
        if (tipDialog == null)
            tipDialog = new AlertDialog(mContext);
        tipDialog.setMessage("手机号已存在，请更换其他手机号");
        tipDialog.setLeftButton("", R.color.FF333333, null);
        // The confirm button only dismisses the dialog, so the user stays on the page and can
        // enter another number.
        tipDialog.setRightButton("", R.color.white, (view, dialog) -> onTipConfirmed(view, dialog));
        tipDialog.show();
    }

    private void onTipConfirmed(View view, Dialog dialog) {
        tipDialog.dismiss();
    }

    @Override
    public void showResultWithCode(Object result, int code) {
        // Only code 1 with a non-null result counts as success. The result's string form becomes
        // the cached user's mobile, and the user is saved again. In mode 1 an event with a fixed
        // count is posted on EventBus before the page closes. Any other code leaves the page open.
        if (code == 1 && result != null) {
            User user = UserManager.getUser();
            user.setMobile(result.toString());
            UserManager.saveUser(user);
            LogUtils.log("" + user.getMobile());
            if (pageType == 1) {
                RedPacketInfo info = new RedPacketInfo();
                info.setCount(1285);
                EventBus.getDefault().post(info);
            }
            finish();
        }
    }

    @Override
    public void showLoginResult(UserBean result) {
        hideProgress();
        // A null result or missing info does nothing beyond hiding progress.
        if (result != null && result.getInfo() != null) {
            // A sex of "0" saves the user and opens ThreeLoginPerfectActivity with THIR_DPARTY set
            // to -1, and this page stays open on that branch. Any other value completes the login.
            if (result.getInfo().getSex().equals("0")) {
                UserManager.saveUser(result.getInfo());
                LogUtils.log("LoginActivityVerCodeTwo onLogin====>>>-1");
                Intent intent = new Intent(mContext,ThreeLoginPerfectActivity.class);
                intent.putExtra("THIR_DPARTY",-1);
                mContext.startActivity(intent);
            } else
                onLoginSuccess(result.getInfo());
        }
    }

    private void onLoginSuccess(User result) {
        if (result != null) {
            LogUtil.i(TAG,"NimUIKitlogin 111=="  );
            // The IM login is asynchronous, so the user is saved and the next screen opened
            // without waiting for its callback.
            loginNim(result.getUid(), result.getYxtoken());
            UserManager.saveUser(result);
            UserPrefs.saveUid(result.getUid());
            hideProgress();
            CrashReporter.getInstance().setUser(result);
            AppManager.onLogin(mContext);
            // Pwdlayer 1 opens password setup with PAGE 0 instead of the main screen. Either way,
            // mode 2 posts an event with a fixed count and the page finishes.
            if(result.getPwdlayer() == 1){
                Intent intent = new Intent(mContext, SetPasswordActivity.class);
                intent.putExtra("PAGE", 0);
                mContext.startActivity(intent);
            } else
                startActivity(new Intent(mContext, MainActivity.class));
            if(pageType == 2) {
                RedPacketInfo info = new RedPacketInfo();
                info.setCount(2051);
                EventBus.getDefault().post(info);
            }
            finish();
        } else {
            hideProgress();
        }
    }

    private void loginNim(String account, String token) {
        LogUtil.i(TAG,"NimUIKitlogin 222=="  );
        // Aborting any pending request keeps at most one IM login outstanding.
        if (loginRequest != null) {
            loginRequest.abort();
            loginRequest = null;
        }
        LogUtil.i(TAG,"NimUIKitlogin 333=="  );
        loginRequest = NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                LogUtil.i(TAG,"NimUIKitlogin success==" + account + "=="  );
                // Every outcome clears loginRequest, so a later loginNim call does not try to
                // abort a request that has already finished. Only success stores the account and
                // token and applies notification settings.
                loginRequest = null;
                NimConfigProvider.setAccount(account);
                saveNimAccount(account, token);
                configNotification();
            }

            @Override
            public void onFailed(int code) {
                LogUtil.i(TAG,"NimUIKitlogin 444=="+code  );
                loginRequest = null;
            }

            @Override
            public void onException(Throwable exception) {
                LogUtil.i(TAG,"NimUIKitlogin 555=="+exception.getMessage());
                loginRequest = null;
            }
        });
    }

    private void saveNimAccount(String account, String token) {
        NimAccount.saveAccount(account);
        NimAccount.saveToken(token);
    }

    private void configNotification() {
        // The on/off switch and the status bar config are both read from NimNotificationConfig
        // storage.
        NIMClient.toggleNotification(NimNotificationConfig.isNotificationEnabled());

        StatusBarNotificationConfig config = NimNotificationConfig.getStatusConfig();
        // When nothing is stored yet, the provider's default config is used and saved, so the next
        // login finds it in storage.
        if (config == null) {
            config = NimConfigProvider.getNotificationConfig();
            NimNotificationConfig.saveStatusConfig(config);
        }
        NIMClient.updateStatusBarNotificationConfig(config);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from writing to the views of a destroyed page.
        if(countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void startCountDown() {
        if(countDownTimer != null)
            countDownTimer.cancel();
        // numbers outside +86 wait longer before a new code can be requested
        long time = 180 * 1000L;
        // The area code is read from the same joined string the requests use. Example: an area
        // code of +86 gives 60000 ms, and any other code keeps 180000 ms.
        if(PhoneUtils.getAreaCode(((FormBinding) mBinding).submitText.getText().toString() + " " + ((FormBinding) mBinding).remarkEdit.getText().toString()).equals("+86"))
            time = 60 * 1000L;
        // Ticks once a second, and tipText shows whole seconds left: 42000 ms remaining shows 42.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ((FormBinding) mBinding).tipText.setText((millisUntilFinished / 1000) + "");
            }

            @Override
            public void onFinish() {
                ((FormBinding) mBinding).tipText.setText("");
                ((FormBinding) mBinding).tipText.setEnabled(true);
                // Clearing the field lets onError re-enable the send-code view on later failures.
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_new_phone;
    }


}
