/*
 * Runs the confirmation step for the parental password. The user types the password again in a
 * PasswordEdit, and the entry is compared with the "pwd" passed from the previous screen. On a
 * match, type 2 calls updateParentPassword and any other type calls setParentPassword. Each
 * success posts the matching EventCenter event and closes the screen. The keyboard is shown on
 * every resume and hidden on every pause.
 */
package com.valletro.fq.mine.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valletro.fq.core.utils.KeyboardUtils2;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.ModifyPasswordBaseBinding;
import com.valletro.fq.mine.viewmodel.MineViewModel;
import com.valletro.fq.stub.annotation.EventCenter;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.base.ResourceObserver;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.utils.ModelFactory;
import com.valletro.fq.stub.utils.ViewUtils;
import com.valletro.fq.stub.view.PasswordEdit;

@Route(path = "/mine/parentPwdEnsure")
public class ParentPwdEnsureActivity extends BaseActivity<ModifyPasswordBaseBinding> implements PasswordEdit.InputListener {

    @Autowired(name = "pwd") String pwd;
    @Autowired(name = "oldPwd") String oldPwd;
    @Autowired(name = "type") int type;

    ModelFactory viewModelFactory;
    private MineViewModel parentViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parent_pwd_ensure;
    }

    @Override
    protected void initView() {
        parentViewModel = ViewModelProviders.of(this, viewModelFactory).get(MineViewModel.class);
        binding.passwordEdit.setOnInputListener(this);

        // The title depends on type, which the route injection must have filled before initView
        // runs.
        updateTitle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // post() delays focus and the keyboard toggle until the view has been laid out; this runs
        // again each time the screen resumes.
        focusInputDelayed();
    }

    private void focusInputDelayed() {
        binding.passwordEdit.post(this::showKeyboard);
    }

    private void showKeyboard() {
        binding.passwordEdit.requestFocus();
        KeyboardUtils2.toggleKeyboard(binding.passwordEdit);
    }

    private void updateTitle() {
        // Any type other than 2 is handled as setting a new password, matching the branch in
        // onInputComplete.
        if (type != 2) {
            binding.operateTv.setText("确认密码");
        } else {
            binding.operateTv.setText("确认新密码");
        }
    }

    @Override
    protected void onPause() {
        // The keyboard is hidden before super.onPause() so it does not stay open over the next
        // screen.
        KeyboardUtils2.hideKeyboard(binding.passwordEdit);
        super.onPause();
    }

    @Override
    public void onInputComplete(String inputPsw) {
        // TextUtils.equals treats two nulls as equal, but a null pwd never matches a typed entry.
        // A mismatch keeps the screen open and shows the error.
        if (!TextUtils.equals(pwd, inputPsw)) {
            binding.errorTips.setText("两次输入密码不相同");
            binding.errorTips.setVisibility(View.VISIBLE);
            return;
        }

        if (type != 2) {
            // Only onSuccess is overridden, so failures get the default ResourceObserver handling
            // and the screen stays open.
            parentViewModel.setParentPassword(pwd).observe(this, new ResourceObserver<BaseApiResult>() {
                @Override
                public void onSuccess(BaseApiResult baseApiResult) {
                    EventCenter.getInstance().postParentModeOpened();
                    finish();
                }
            });
        } else {
            parentViewModel.updateParentPassword(pwd).observe(this, new ResourceObserver<BaseApiResult>() {
                @Override
                public void onSuccess(BaseApiResult baseApiResult) {
                    // ParentActivity receives this event and shows its password-changed toast.
                    EventCenter.getInstance().postParentPasswordChanged();
                    finish();
                }
            });
        }
    }

    @Override
    public void onInputChanged(String inputPsw) {
        // Any edit after a mismatch hides the error text again.
        ViewUtils.setVisibleState(binding.errorTips, false);
    }
}
