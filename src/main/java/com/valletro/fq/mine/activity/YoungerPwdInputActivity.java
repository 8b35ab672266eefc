/*
 * A password entry screen for youth mode whose behaviour is chosen by the routed inputType.
 * ARouter injection fills inputType, oldPwd and reboot, and YoungerPwdInputActivityInjector must
 * set viewModelFactory before initView builds the view model from it. When the PasswordEdit
 * reports a full entry, onInputComplete sends the password through one MineViewModel call picked
 * by inputType. On success the screen posts an EventCenter notice and finishes. When the server
 * reports a wrong password, the screen clears the input and shows errorTips, and typing again
 * hides the tip. The screen is registered with EventCenter from initView until onDestroy, so
 * certain event codes can close it.
 */
package com.valletro.fq.mine.activity;

import android.graphics.Paint;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.KeyboardUtils2;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.ResetPasswordBinding2;
import com.valletro.fq.mine.viewmodel.MineViewModel;
import com.valletro.fq.stub.annotation.EventCenter;
import com.valletro.fq.stub.annotation.EventMessage;
import com.valletro.fq.stub.annotation.MessageListener;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.base.ResourceObserver;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.entity.OSSConfigBean;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.ARouterUtils;
import com.valletro.fq.stub.utils.ModelFactory;
import com.valletro.fq.stub.utils.ViewUtils;
import com.valletro.fq.stub.view.PasswordEdit;

/**
 * 青少年模式密码输入
 */
@Route(path = "/mine/youngPwdInput")
public class YoungerPwdInputActivity extends BaseActivity<ResetPasswordBinding2> implements MessageListener, PasswordEdit.InputListener {

    @Override
    protected void initListener() {
        // The reset link is only made visible when inputType is 4.
        subscribeClick(binding.resetPassTv, this::requestPasswordReset);
    }

    /**
     * 重置密码申请
     *
     */
    private void requestPasswordReset(Object click) throws Exception {
        // Sends delMonitoringData with an empty argument on an IO thread. On success it shows the
        // "reset requested" toast on the main thread, and the failure callback does nothing.
        RetrofitClient.getInstance()
                .getServiceForUrl(ApiService.class, 1)
                .delMonitoringData("")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack() {
                    @Override
                    protected void onSuccess(Object o) {
                        handleResetResponse((OSSConfigBean) o);
                    }

                    protected void handleResetResponse(OSSConfigBean bean) {
                        SafeToastUtils.showShortToast("已申请重置密码，请耐心等待客服处理");
                    }

                    @Override
                    protected void onError(int code, String e) {
                    }
                });
    }

    /**
     * Handled values are 1, 2, 4 and 5. Any other value leaves the label unset and makes
     * onInputComplete do nothing.
     */
    @Autowired(name = "type")
    int inputType;

    /**
     * Empty or null means this is the first step of a change, which verifies the current password.
     * Non-empty means the entry is the new password.
     */
    @Autowired(name = "oldPwd")
    String oldPwd;

    @Autowired(name = "reboot")
    boolean reboot;

    /**
     * Package-private so that YoungerPwdInputActivityInjector can assign it. It is read in
     * initView.
     */
    ModelFactory viewModelFactory;
    private MineViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_younger_pwd_input;
    }

    @Override
    protected void initView() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MineViewModel.class);

        // Paired with removeListener in onDestroy.
        EventCenter.getInstance().addListener(this);

        setupPasswordView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the keyboard comes back after returning from another screen.
        // onPause hides it again.
        postFocusInput();
    }

    private void postFocusInput() {
        // 布局完成后再请求焦点并弹出键盘
        binding.passwordEdit.post(this::focusPasswordInput);
    }

    private void focusPasswordInput() {
        binding.passwordEdit.requestFocus();
        KeyboardUtils2.toggleKeyboard(binding.passwordEdit);
    }

    private void setupPasswordView() {
        binding.passwordEdit.setOnInputListener(this);
        TextPaint tp = binding.resetPassTv.getPaint();
        // setFlags replaces every paint flag with underline alone, so anti-aliasing has to be
        // switched back on afterwards.
        tp.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tp.setAntiAlias(true);
        // Hidden by default. Only case 4 below makes it visible.
        binding.resetPassTv.setVisibility(View.GONE);
        switch (inputType) {
            case 1:
                binding.operateTv.setText("设置密码");
                break;
            case 2:
                binding.operateTv.setText(TextUtils.isEmpty(oldPwd) ? "输入密码" : "输入新密码");
                break;
            // Falls through on purpose into case 5, so type 4 both shows the reset link and gets
            // the "输入密码" label.
            case 4:// 关闭青少年模式
                binding.resetPassTv.setVisibility(View.VISIBLE);
            case 5:
                binding.operateTv.setText("输入密码");
                break;
        }
    }

    @Override
    public void onInputComplete(String psd) {
        // Type 1 and type 4 both go through switchMonitor, type 2 goes through the two-step
        // change, and type 5 goes through renewTime.
        switch (inputType) {
            case 1://第一次设置
                openYoungerMode(psd);
                break;
            case 2://修改密码
                changePassword(psd);
                break;
            case 4://关闭青少年模式
                openYoungerMode(psd);
                break;
            case 5:
                closeYoungerMode(psd);
                break;
        }
    }

    @Override
    protected void onPause() {
        KeyboardUtils2.hideKeyboard(binding.passwordEdit);
        super.onPause();
    }

    /**
     * 修改密码：先校验原密码，再输入新密码
     *
     */
    private void changePassword(String psd) {
        if (!TextUtils.isEmpty(oldPwd)) {//修改密码
            // Second step: sends the verified old password together with the new one, then posts
            // the password-changed event and closes.
            viewModel.setMonitorPassword(oldPwd, psd).observe(this, new ResourceObserver<BaseApiResult>() {
                @Override
                public void onSuccess(BaseApiResult result) {
                    EventCenter.getInstance().postYoungerPasswordChanged();
                    finish();
                }

                @Override
                public void onError(String errorMsg, int errorCode) {
                    super.onError(errorMsg, errorCode);
                }
            });
            LogUtils.log("修改密码");
        } else {//校验原密码，成功后进入新密码输入
            // First step: sends the entry as the old password with an empty new one. For example,
            // a correct entry "1234" reopens this route with type 2 and oldPwd "1234", so the new
            // screen takes the branch above.
            viewModel.setMonitorPassword(psd, "").observe(this, new ResourceObserver<BaseApiResult>() {
                @Override
                public void onSuccess(BaseApiResult result) {
                    ARouterUtils.buildRoute("/mine/youngPwdInput").withInt("type", 2).withString("oldPwd", psd).navigation();
                    // Finishing here leaves only the new-password screen on the stack.
                    finish();
                }

                @Override
                public void onError(String errorMsg, int errorCode) {
                    // In this step, code 500 is treated as a wrong current password. Any other
                    // code goes to ResourceObserver's default handling.
                    if (errorCode == 500) {
                        clearPasswordInput();
                        binding.errorTips.setText("密码输入错误");
                        binding.errorTips.setVisibility(View.VISIBLE);
                    } else {
                        super.onError(errorMsg, errorCode);
                    }
                }
            });
        }
    }

    private void clearPasswordInput() {
        // getText can return null, so the clear is guarded.
        Editable array = binding.passwordEdit.getText();
        if (array != null) {
            array.clear();
        }
    }


    /**
     * 开启或关闭青少年模式
     *
     */
    private void openYoungerMode(String psd) {
        // On success, type 1 posts the opened event and type 4 posts the closed event. Either way
        // the screen finishes.
        viewModel.switchMonitor(psd).observe(this, new ResourceObserver<BaseApiResult>() {
            @Override
            public void onSuccess(BaseApiResult result) {
                LogUtils.log("开启关闭青少年模式===>>>" + inputType);
                if (inputType == 1) {//设置密码并开启青少年模式
                    EventCenter.getInstance().postYoungerModeOpened();
                }
                if (inputType == 4) {//关闭青少年模式
                    EventCenter.getInstance().postYoungerModeClosed();
                }
                finish();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                // Code 202 is treated as a wrong password here. Other codes fall back to the
                // default handler.
                if (errorCode == 202) {
                    clearPasswordInput();
                    binding.errorTips.setText("密码输入错误");
                    binding.errorTips.setVisibility(View.VISIBLE);
                } else {
                    super.onError(errorMsg, errorCode);
                }
            }
        });
    }

    private void closeYoungerMode(String psd) {
        // Used for type 5. On success it posts the time-renewed event and closes the screen, and
        // code 202 is handled like a wrong password.
        viewModel.renewTime(psd).observe(this, new ResourceObserver<BaseApiResult>() {
            @Override
            public void onSuccess(BaseApiResult result) {
                EventCenter.getInstance().postYoungerTimeRenewed();
                finish();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                if (errorCode == 202) {
                    clearPasswordInput();
                    binding.errorTips.setText("密码输入错误");
                    binding.errorTips.setVisibility(View.VISIBLE);
                } else {
                    super.onError(errorMsg, errorCode);
                }
            }
        });
    }

    @Override
    public void onInputChanged(String str) {
        // Any edit hides the wrong-password tip left from the previous attempt.
        ViewUtils.setVisibleState(binding.errorTips, false);
    }

    @Override
    protected void onDestroy() {
        EventCenter.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onEvent(EventMessage msg) {
        // Codes 100 and 102 close this screen. Other codes are ignored.
        switch (msg.code) {
            case 100:
            case 102:
                finish();
                break;
        }
    }
}
