/*
 * First step of binding a phone number to a third-party sign-in. It takes the provider and
 * provider code from its Intent and lets the user type a phone number. Once the number passes
 * PhoneUtils.isValidPhone, it hands all three to BindPhoneActivityB. The next button is enabled
 * only while the phone field has text. Presenter results here only dismiss the progress view.
 * thirdParty and thirdPartyCode are package-private so LoginCallback can read them while
 * registering.
 */
package com.dornebex.mua.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;

import com.dornebex.mua.R;
import com.g.gysdk.GYManager;
import com.valletro.fq.mine.binding.PhoneLoginBinding;
import com.valletro.fq.mine.presenter.LoginPresenterImpl;
import com.valletro.fq.mine.view2.UserInfoViews.UserCountryView;
import com.valletro.fq.stub.entity.CountryCodeBean;
import com.valletro.fq.stub.entity.UserBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.AppManager;
import com.valletro.fq.stub.utils.ModelFactory;
import com.valletro.fq.stub.utils.PhoneUtils;
import com.valletro.fq.stub.utils.ViewUtils;

import java.util.List;

public class BindPhoneActivityA extends BaseActivity implements UserCountryView {

    @Override
    protected BasePresenter initPresenter() {
        return newPresenter();
    }

    ModelFactory modelFactory;
    /**
     * Package-private so LoginCallback can read it. It is set from the Intent extras or from the
     * saved-state Bundle, under the same keys that createIntent writes.
     */
    String thirdParty;
    String thirdPartyCode;

    /**
     * The extra keys written here must match those read in handleIntent and
     * handleSavedInstanceState.
     */
    public static Intent createIntent(Context context, String thirdParty, String thirdPartyCode) {
        Intent intent = new Intent(context, BindPhoneActivityA.class);
        intent.putExtra("THIRD_PARTY", thirdParty);
        intent.putExtra("THIRD_PARTY_CODE", thirdPartyCode);
        return intent;
    }

    @Override
    protected void handleIntent(Intent intent, boolean isFromStartMode) {
        thirdParty = intent.getStringExtra("THIRD_PARTY");
        thirdPartyCode = intent.getStringExtra("THIRD_PARTY_CODE");
    }

    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        thirdParty = savedInstanceState.getString("THIRD_PARTY");
        thirdPartyCode = savedInstanceState.getString("THIRD_PARTY_CODE");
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
        // 监听输入
        PhoneTextWatcher phoneTextWatcher = new PhoneTextWatcher();
        ((PhoneLoginBinding) mBinding).phoneEdit.addTextChangedListener(phoneTextWatcher);

    }

    protected LoginPresenterImpl newPresenter() {
        return new LoginPresenterImpl();
    }

    @Override
    protected void initListener() {
        // Next validates and forwards the number; the title bar's left image just closes the
        // screen.
        subscribeClick(((PhoneLoginBinding) mBinding).loginButton, this::onNextClicked);
        subscribeClick(((PhoneLoginBinding) mBinding).titleBar.getLeftImg(), this::onBackClicked);
    }

    private void onNextClicked(Object object) throws Exception {
        // Validation happens only on click. The watcher only checks for non-empty text, so a short
        // number still enables the button but is stopped here with a toast.
        if (!PhoneUtils.isValidPhone(((PhoneLoginBinding) mBinding).phoneEdit.getText().toString())) {
            toastShort("请输入正确的手机号");
        } else {
            // String concatenation turns a null thirdParty into the text "null" before it reaches
            // the next screen. The code and the typed phone pass through unchanged, and this
            // screen stays on the back stack.
            startActivity(BindPhoneActivityB.createIntent(mContext, thirdParty + "", thirdPartyCode, ((PhoneLoginBinding) mBinding).phoneEdit.getText().toString()));
        }
    }

    private void onBackClicked(Object object) throws Exception {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_password_a;
    }

    /***********************
     ** Text Changes**
     **********************/

    private class PhoneTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Re-reads the field instead of using s. An empty field disables the login button; any
            // character enables it.
            boolean isEnabled = !TextUtils.isEmpty(((PhoneLoginBinding) mBinding).phoneEdit.getText().toString());
            ViewUtils.setEnabledState(((PhoneLoginBinding) mBinding).loginButton, isEnabled);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        hideProgress();//隐藏加载框
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgress();//关闭加载框
        // Cancels the SDK's pending one-tap login along with the screen.
        GYManager.getInstance().cancelELogin();
    }

    @Override
    
    public void showSendCodeResult(Object o) {
        hideProgress();
    }

    @Override
    public void showUserInfo(UserBean o) {
        hideProgress();//用户信息
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AppManager sees the back press first. The super call still runs, so the default back
        // handling proceeds as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 点击了返回按钮
            AppManager.onBackKeyDown(mContext);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    
    public void onError(int code, String msg) {
        // The base class handles the error first; this screen only adds dismissing the progress
        // view.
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
