/*
 * Screen for entering the parent-mode password, where the page type from the launch extras picks
 * the heading and what a completed entry does. Type 1 sets a password: in reboot mode the server
 * checks it and a parent-mode-opened event is posted, otherwise the entry goes on to the confirm
 * route. Type 2 changes it in two passes: with no old password the entry is verified, then this
 * route reopens with it as oldPwd, and the second entry goes to the confirm route with both. Type
 * 4 closes parent mode. A wrong-password error code clears the field and shows an inline error,
 * which the next keystroke hides.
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
import com.valletro.fq.core.utils.KeyboardUtils2;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.ResetPasswordBaseBinding;
import com.valletro.fq.mine.viewmodel.MineViewModel;
import com.valletro.fq.stub.annotation.EventCenter;
import com.valletro.fq.stub.annotation.EventMessage;
import com.valletro.fq.stub.annotation.MessageListener;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.base.ResourceObserver;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.utils.ARouterUtils;
import com.valletro.fq.stub.utils.ModelFactory;
import com.valletro.fq.stub.utils.ViewUtils;
import com.valletro.fq.stub.view.PasswordEdit;

@Route(path = "/mine/parentPwdInput")
public class ParentPwdInputActivity extends BaseActivity<ResetPasswordBaseBinding>
        implements MessageListener, PasswordEdit.InputListener {

    /**
     * Only 1, 2 and 4 are handled: any other value leaves the heading unset and makes a completed
     * entry do nothing.
     */
    @Autowired(name = "type")
    int pageType;
    /**
     * For type 2, a non-empty value marks the second pass, where the entry is the new password.
     */
    @Autowired(name = "oldPwd")
    String oldPassword;
    /**
     * Read only when pageType is 1.
     */
    @Autowired(name = "reboot")
    boolean rebootMode;
    ModelFactory viewModelFactory;

    private MineViewModel viewModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_parent_pwd_input;
    }

    @Override
    protected void init() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MineViewModel.class);
        // Registration lets onEvent close this screen. onDestroy removes the listener again.
        EventCenter.getInstance().addListener(this);
        setupInputViews();
    }

    @Override
    protected void initListeners() {
        setOnClick(binding.resetPassTv, o -> showResetTip(o));
    }

    /**
     * Shows a toast telling the user to request a reset through the in-app customer service entry.
     */
    private static void showResetTip(Object ignore) throws Exception {
        SafeToastUtils.showShortToast("密码重置请在\"我-客服\"内申请");
    }

    @Override
    protected void onResume() {
        super.onResume();
        scheduleFocus();
    }

    /**
     * Posting to the view's queue runs the focus and keyboard toggle after pending layout work,
     * not inside onResume itself.
     */
    private void scheduleFocus() {
        ParentPwdInputActivity activity = this;
        binding.passwordEdit.post(new Runnable() {
            public void run() {
                activity.focusPasswordInput();
            }
        });
    }

    private void focusPasswordInput() {
        binding.passwordEdit.requestFocus();
        KeyboardUtils2.toggleKeyboard(binding.passwordEdit);
    }

    private void setupInputViews() {
        binding.passwordEdit.setOnInputListener(this);
        TextPaint paint = binding.resetPassTv.getPaint();
        // UNDERLINE_TEXT_FLAG underlines the reset link text.
        paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // setFlags replaces every existing paint flag, so anti-aliasing has to be switched back on
        // after it.
        paint.setAntiAlias(true);
        // The reset link stays hidden unless case 4 below shows it.
        binding.resetPassTv.setVisibility(View.GONE);
        switch (pageType) {
            case 1:
                binding.operateTv.setText("设置密码");
                break;
            case 2:
                // An empty oldPassword means the first pass (enter the current password).
                // Otherwise the heading asks for the new one.
                binding.operateTv.setText(TextUtils.isEmpty(oldPassword)
                        ? "输入密码"
                        : "输入新密码");
                break;
            case 4:
                binding.operateTv.setText("输入密码");
                binding.resetPassTv.setVisibility(View.VISIBLE);
        }

    }

    /**
     * PasswordEdit calls this once the entry is complete, and the page type picks the submit path.
     */
    @Override
    public void onInputComplete(String password) {

        switch (pageType) {
            case 1:
                submitPassword(password);
                break;

            case 2:
                submitNewPassword(password);
                break;

            case 4:
                submitRequestPassword(password);
                break;
        }
    }

    @Override
    protected void onPause() {
        KeyboardUtils2.hideKeyboard(binding.passwordEdit);
        super.onPause();
    }

    /**
     * On the second pass no server call is made here. The entry and the verified old password both
     * go to the confirm route.
     */
    private void submitNewPassword(final String pwd) {
        if (!TextUtils.isEmpty(oldPassword)) {
            // The old password, already checked, goes along; the confirm page sends only the new one.
            ARouterUtils.buildRoute("/mine/parentPwdEnsure").withString("pwd", pwd).withString("oldPwd", oldPassword).withInt("type", pageType).navigation();
        } else {
            // The first pass verifies the current password. On success this same route is reopened
            // with type 2 and the verified entry as oldPwd, and this instance finishes so Back
            // does not return to it.
            viewModel.upCheckParentPassword(pwd).observe(this, new ResourceObserver<BaseApiResult>() {
                @Override
                public void onSuccess(BaseApiResult data) {
                    ARouterUtils.buildRoute("/mine/parentPwdInput")
                            .withInt("type", 2)
                            .withString("oldPwd", pwd)
                            .navigation();
                    ParentPwdInputActivity.this.finish();
                }

                @Override
                public void onError(String msg, int code) {
                    // Only code 201 is shown inline as a wrong password. Other codes fall back to
                    // the observer's default error handling.
                    if (code == 201) {
                        clearInput();
                        binding.errorTips.setText("密码输入错误");
                        binding.errorTips.setVisibility(View.VISIBLE);
                    } else {
                        super.onError(msg, code);
                    }
                }
            });
        }
    }

    private void submitPassword(final String pwd) {
        if (rebootMode) {
            viewModel.checkParentPassword(pwd).observe(this, new ResourceObserver<BaseApiResult>() {
                @Override
                public void onSuccess(BaseApiResult data) {
                    // Other screens learn through the event centre that parent mode is open. This
                    // page then closes.
                    EventCenter.getInstance().postParentModeOpened();
                    ParentPwdInputActivity.this.finish();
                }

                @Override
                public void onError(String msg, int code) {
                    if (code == 201) {
                        clearInput();
                        binding.errorTips.setText("密码输入错误");
                        binding.errorTips.setVisibility(View.VISIBLE);
                    } else {
                        super.onError(msg, code);
                    }
                }
            });
        } else {
            ARouterUtils.buildRoute("/mine/parentPwdEnsure").withString("pwd", pwd).withInt("type", pageType).navigation();
            // Clearing the field means that returning from the confirm page shows an empty input.
            clearInput();
        }
    }

    private void clearInput() {
        Editable edit = binding.passwordEdit.getText();
        // getText() may return null, so the field is cleared only when there is text to clear.
        if (edit != null) edit.clear();
    }

    private void submitRequestPassword(String pwd) {
        viewModel.closeParentMode(pwd).observe(this, new ResourceObserver<BaseApiResult>() {
            @Override
            public void onSuccess(BaseApiResult data) {
                EventCenter.getInstance().postParentModeClosed();
                ParentPwdInputActivity.this.finish();
            }

            @Override
            public void onError(String msg, int code) {
                // Here the wrong-password code is 202, not the 201 used by the other two requests.
                if (code == 202) {
                    clearInput();
                    binding.errorTips.setText("密码输入错误");
                    binding.errorTips.setVisibility(View.VISIBLE);
                } else {
                    super.onError(msg, code);
                }
            }
        });
    }

    @Override
    public void onInputChanged(String password) {
        // Any keystroke hides a previous wrong-password message.
        ViewUtils.setVisibleState(binding.errorTips, false);
    }

    @Override
    protected void onDestroy() {
        EventCenter.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    public void onEvent(EventMessage message) {
        int i = message.code;
        // Events 104 and 106 close this screen. Every other event code is ignored.
        if (i == 104 || i == 106) {
            finish();
        }
    }
}
