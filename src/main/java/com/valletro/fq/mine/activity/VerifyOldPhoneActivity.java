/*
 * Verifies the signed-in user's current phone number with an SMS code before the number is
 * changed. The number is shown masked, and a code is requested through
 * ProfilePresenterImpl.sendCode. When the send succeeds, a 60-second countdown starts on the
 * resend button. After successful verification, the PAGE extra picks the next step: 0 goes to the
 * bind-phone route and posts a RedPacketInfo with count 1025, while any other value opens
 * SetPasswordActivity; both paths finish this screen.
 */
package com.valletro.fq.mine.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.VerifyPhoneBinding;
import com.valletro.fq.mine.presenter.ProfilePresenterImpl;
import com.valletro.fq.mine.view2.ProfileViews;
import com.valletro.fq.stub.entity.CountryCodeBean;
import com.valletro.fq.stub.entity.UserBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.ARouterUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VerifyOldPhoneActivity extends BaseActivity implements ProfileViews.UserDetailView {
    /**
     * Non-null only while a resend countdown is running; onError uses this to decide whether it
     * may re-enable the button.
     */
    private CountDownTimer countDownTimer;

    int page;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_old_phone;
    }

    protected ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }

    @Override
    protected void initView() {
        // A missing PAGE extra means 0, the bind-phone path.
        page = getIntent().getIntExtra("PAGE", 0);
        String mobile = UserManager.getUser().getMobile();
        // Keeps the first three and last four digits, so an 11-digit "12345678901" becomes
        // "123****8901"; numbers shorter than seven characters are shown as they are.
        String shownMobile = mobile.length() >= 7 ? mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4) : mobile;
        ((VerifyPhoneBinding) mBinding).phoneTv.setText("当前手机号码：" + shownMobile);
        ((VerifyPhoneBinding) mBinding).vCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The next button is marked selected only once the field holds two or more
                // characters; this is visual state only, while onNextClick itself rejects nothing
                // but an empty field.
                if (((VerifyPhoneBinding) mBinding).vCodeEdit.getText().toString().length() > 1) {
                    ((VerifyPhoneBinding) mBinding).nextBtn.setSelected(true);
                } else {
                    ((VerifyPhoneBinding) mBinding).nextBtn.setSelected(false);

                }
            }
        });
        onClick();
    }

    private void onClick() {
        subscribeClick(((VerifyPhoneBinding) mBinding).getVCodeTv, this::onGetVCodeClick);
        subscribeClick(((VerifyPhoneBinding) mBinding).nextBtn, this::onNextClick);
    }

    /**
     * Disabling the button blocks repeat sends while a request is pending; it is re-enabled by the
     * countdown's onFinish or by onError.
     */
    private void onGetVCodeClick(Object obj) throws Exception {
        ((VerifyPhoneBinding) mBinding).getVCodeTv.setEnabled(false);
        ((ProfilePresenterImpl) mPresenter).sendCode(UserManager.getUser().getMobile());
    }

    private void onNextClick(Object obj) throws Exception {

        // If the code is empty, show a toast and send nothing.
        if (TextUtils.isEmpty(((VerifyPhoneBinding) mBinding).vCodeEdit.getText().toString())) {
            SafeToastUtils.showShortToast("请输入验证码");
            return;
        }

        ((ProfilePresenterImpl) mPresenter).verifyMobile(UserManager.getUser().getMobile(), ((VerifyPhoneBinding) mBinding).vCodeEdit.getText().toString());
    }

    @Override
    public void showSendCodeResult(Object obj) {
        startCountDown();

    }

    @Override
    public void showVerifyMobileResult(Object obj) {
        if (page == 0) {
            ARouterUtils.buildRoute("/login/bind_phone")
                    .withInt("type", 0).navigation();

            RedPacketInfo info = new RedPacketInfo();
            info.setCount(1025);
            EventBus.getDefault().post(info);


            finish();
        } else {
            Intent intent = new Intent(mContext, SetPasswordActivity.class);
            intent.putExtra("PAGE", 1);
            mContext.startActivity(intent);
            finish();
        }

    }

    @Override
    public void showCountryCodes(List<CountryCodeBean> beans) {

    }

    @Override
    public void showLoginResult(UserBean userBean) {

    }

    /**
     * Cancels any earlier timer so only one countdown drives the button text.
     */
    private void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Runs 60 000 ms with 1 000 ms ticks; a tick with 42 500 ms left shows "42s " because of
        // integer division.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                ((VerifyPhoneBinding) mBinding).getVCodeTv.setText(millisUntilFinished / 1000 + "s ");
            }

            @Override
            public void onFinish() {
                ((VerifyPhoneBinding) mBinding).getVCodeTv.setText("重发");
                ((VerifyPhoneBinding) mBinding).getVCodeTv.setEnabled(true);
                // Cleared so onError sees that no countdown is active.
                countDownTimer = null;
            }
        }.start();

    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        // While a countdown is running it owns the button and re-enables it at the end; otherwise
        // the failed send must restore the button here.
        if (countDownTimer == null) {
            ((VerifyPhoneBinding) mBinding).getVCodeTv.setEnabled(true);
        }
    }

    @Override
    public void showResultWithCode(Object obj, int type) {
        hideProgress();
        if (type == 0) {
            SafeToastUtils.showShortToast("更换成功");

        }
    }
}
