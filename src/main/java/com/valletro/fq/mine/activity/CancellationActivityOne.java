/*
 * Second step of account cancellation, which checks the user's stored mobile with an SMS code. The
 * resend button asks the presenter to send a code with type "1". A successful send starts a
 * 60-second countdown that disables the button until it ends. "Next" calls cancelUser with step 2,
 * the phone and the entered code, and success opens the final screen. Errors, success and destroy
 * all cancel the countdown, and event 1026 closes the screen.
 */
package com.valletro.fq.mine.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.LoginCodeBase;
import com.valletro.fq.mine.presenter.ProfilePresenterImpl;
import com.valletro.fq.mine.view2.ProfileViews;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.ViewUtils;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RuntimeTypeMarker
public class CancellationActivityOne extends BaseActivity implements ProfileViews.ResultView {
    /**
     * Null until the first successful send; every path that stops or restarts it cancels the old
     * one first, so at most one countdown writes to the button.
     */
    CountDownTimer countDownTimer;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancellation_one;
    }

    @Override
    protected void initView() {
        CodeTextWatcher textWatcher = new CodeTextWatcher();
        ((LoginCodeBase) mBinding).codeEdit.addTextChangedListener(textWatcher);

        // Read once here and captured by both click handlers, so the phone sent with the code
        // request and with the cancel request is always the same value.
        String phone = UserManager.getUser().getMobile();

        ((LoginCodeBase) mBinding).loginTypeText.setText("+86 " + phone);

        subscribeClick(((LoginCodeBase) mBinding).nextText, o -> onConfirmUnbind(phone, o));
        subscribeClick(((LoginCodeBase) mBinding).getCodeText, o -> onResendCodeClick(phone, o));
    }


    private void onConfirmUnbind(String phone, Object o) throws Exception {
        String code = ((LoginCodeBase) mBinding).codeEdit.getText().toString();
        // Returns before showProgress, so an empty code leaves no progress spinner open.
        if (TextUtils.isEmpty(code)) {
            toastShort("请输入验证码");
            return;
        }
        showProgress();
        ((ProfilePresenterImpl) mPresenter).cancelUser(2,phone,code);
    }

    private void onResendCodeClick(String phone, Object o) throws Exception {
        // Progress is shown before the phone check, which is why the empty-phone branch must hide
        // it again.
        showProgress();
        if (TextUtils.isEmpty(phone)) {
            hideProgress();
            toastShort("请先绑定手机后在注销");
            return;
        }
        ((ProfilePresenterImpl) mPresenter).sendCode(phone, "1");
    }

    protected ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }

    private class CodeTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // do nothing
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // do nothing
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Recomputed from the whole field after every edit, so the next button is enabled
            // exactly while the code field holds at least one character.
            ViewUtils.setEnabledState(((LoginCodeBase) mBinding).nextText, !TextUtils.isEmpty(((LoginCodeBase) mBinding).codeEdit.getText().toString()));
        }
    }

    @Override
    public void onError(int code, String error) {
        super.onError(code, error);
        hideProgress();
        // Any error stops the countdown and makes resend clickable at once; cancel does not run
        // onFinish, so the label keeps its last seconds value and its grey colour.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ((LoginCodeBase) mBinding).getCodeText.setEnabled(true);
    }

    @Override
    public void showCancelUserResult(int type) {
        hideProgress();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ((LoginCodeBase) mBinding).getCodeText.setEnabled(true);
        // Cancellation with the code succeeded, so the flow moves on to the final screen.
        startActivity(new Intent(mContext, CancellationActivityTwo.class));
    }

    @Override
    public void showSendCodeResult(Object result) {
        hideProgress();
        // The countdown starts only after a successful send, so a failed send leaves the resend
        // button usable.
        startCountDown();
    }

    private void startCountDown() {
        // Cancelling first stops an earlier timer from also writing seconds into the label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ((LoginCodeBase) mBinding).getCodeText.setEnabled(false);
        ((LoginCodeBase) mBinding).getCodeText.setTextColor(getResources().getColor(R.color.F999999));
        // Runs for 60000 ms and ticks every 1000 ms; integer division truncates, so 42500 ms left
        // shows "42s". onFinish restores the dark colour, the "重发" text and the enabled state.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millis) {
                ((LoginCodeBase) mBinding).getCodeText.setText(millis / 1000 + "s");
            }

            @Override
            public void onFinish() {
                ((LoginCodeBase) mBinding).getCodeText.setTextColor(getResources().getColor(R.color.F333333));
                ((LoginCodeBase) mBinding).getCodeText.setText("重发");
                ((LoginCodeBase) mBinding).getCodeText.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgress();
        // Cancelling here stops later ticks from touching the views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo info) {
        // Same close signal as the first step, posted by the final screen.
        if (info.getCode() == 1026) {
            finish();
        }
    }
}
