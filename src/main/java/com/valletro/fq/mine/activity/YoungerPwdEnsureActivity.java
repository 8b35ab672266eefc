package com.valletro.fq.mine.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valletro.fq.core.utils.KeyboardUtils2;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.PasswordEditLayoutBinding;
import com.valletro.fq.mine.viewmodel.MineViewModel;
import com.valletro.fq.stub.annotation.EventCenter;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.base.ResourceObserver;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.utils.ModelFactory;
import com.valletro.fq.stub.utils.ViewUtils;
import com.valletro.fq.stub.view.PasswordEdit;

/**
 * 青少年模式确认密码: the password from YoungerPwdInputActivity ("pwd") is typed a second time;
 * type 1 then turns youth mode on with it, type 2 changes the old password ("oldPwd") to it.
 */
@Route(path = "/mine/youngPwdEnsure")
public class YoungerPwdEnsureActivity extends BaseActivity<PasswordEditLayoutBinding> implements PasswordEdit.InputListener {

    @Autowired(name = "pwd") String pwd;
    @Autowired(name = "oldPwd") String oldPwd;
    @Autowired(name = "type") int type;

    /**
     * Filled by YoungerPwdEnsureActivityInjector before initView runs.
     */
    ModelFactory viewModelFactory;
    private MineViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_younger_pwd_ensure;
    }

    @Override
    protected void initView() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MineViewModel.class);
        binding.passwordEdit.setOnInputListener(this);
        binding.operateTv.setText(type != 2 ? "确认密码" : "确认新密码");
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.passwordEdit.post(this::showKeyboard);
    }

    private void showKeyboard() {
        binding.passwordEdit.requestFocus();
        KeyboardUtils2.toggleKeyboard(binding.passwordEdit);
    }

    @Override
    protected void onPause() {
        KeyboardUtils2.hideKeyboard(binding.passwordEdit);
        super.onPause();
    }

    @Override
    public void onInputComplete(String inputPsw) {
        if (!TextUtils.equals(pwd, inputPsw)) {
            binding.errorTips.setText("两次输入密码不相同");
            binding.errorTips.setVisibility(View.VISIBLE);
            return;
        }
        if (type != 2) {
            // 设置密码并开启青少年模式
            viewModel.switchMonitor(pwd).observe(this, new ResourceObserver<BaseApiResult>() {
                @Override
                public void onSuccess(BaseApiResult result) {
                    EventCenter.getInstance().postYoungerModeOpened();
                    finish();
                }
            });
        } else {
            viewModel.setMonitorPassword(oldPwd, pwd).observe(this, new ResourceObserver<BaseApiResult>() {
                @Override
                public void onSuccess(BaseApiResult result) {
                    EventCenter.getInstance().postYoungerPasswordChanged();
                    finish();
                }
            });
        }
    }

    @Override
    public void onInputChanged(String inputPsw) {
        ViewUtils.setVisibleState(binding.errorTips, false);
    }
}
