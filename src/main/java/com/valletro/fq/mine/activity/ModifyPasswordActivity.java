/*
 * Runs the change-password screen, which takes the old password, a new password and a second entry
 * of the new password. One text watcher styles the submit button whenever any field changes. On
 * submit, the code checks that the two new entries match and differ from the old one, shows a
 * progress indicator, and passes the old password as typed plus the Base64 form of the new one to
 * LoginPresenterImpl. The presenter answers through onError or showSetPasswordResult, and both of
 * these hide the progress indicator. The title bar's right text instead opens
 * VerifyOldPhoneActivity and closes this screen.
 */
package com.valletro.fq.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.SetPasswordBaseBinding;
import com.valletro.fq.mine.presenter.LoginPresenterImpl;
import com.valletro.fq.mine.view2.UserInfoViews;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;

public class ModifyPasswordActivity extends BaseActivity implements UserInfoViews.TextResultView{

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mobify_password;
    }

    @Override
    protected void initView() {
        // A single watcher instance is shared by all three fields, so an edit in any one of them
        // re-checks the lengths of all three.
        PasswordTextWatcher watcher = new PasswordTextWatcher();
        ((SetPasswordBaseBinding) mBinding).lodAccountEdit.addTextChangedListener(watcher);
        ((SetPasswordBaseBinding) mBinding).accountEdit.addTextChangedListener(watcher);
        ((SetPasswordBaseBinding) mBinding).newPassword.addTextChangedListener(watcher);

        //点击提交修改
        subscribeClick(((SetPasswordBaseBinding) mBinding).loginBtn, this::submitPasswordChange);

        //点击设置手机号
        subscribeClick(((SetPasswordBaseBinding) mBinding).titleBar.getRightTv(), this::openVerifyPhone);
    }

    private void submitPasswordChange(Object o) throws Exception{
        String a = ((SetPasswordBaseBinding) mBinding).accountEdit.getText().toString();
        String b = ((SetPasswordBaseBinding) mBinding).newPassword.getText().toString();
        String old = ((SetPasswordBaseBinding) mBinding).lodAccountEdit.getText().toString();
        // accountEdit and newPassword hold the two entries of the new password; any difference
        // stops the request before the progress indicator is shown.
        if (!a.equals(b)) {
            toastShort("两次填写的密码不一致");
            return;
        }
        // This compares against b, which the check above has just proved equal to a.
        if (old.equals(b)) {
            toastShort("新旧密码不能一致");
            return;
        }
        showProgress();
        // Only the new password is Base64-encoded; the old one goes out as plain text.
        // Base64.DEFAULT also adds line breaks, including a trailing newline, to the encoded
        // value.
        String psw = Base64.encodeToString(b.getBytes(), Base64.DEFAULT);
        ((LoginPresenterImpl) mPresenter).setPassword(old, psw);
    }

    private void openVerifyPhone(Object o) throws Exception{
        Intent intent = new Intent(mContext, VerifyOldPhoneActivity.class);
        // Extra "PAGE" is set to 1 for the target screen. finish() then removes this screen, so
        // going back from there does not return here.
        intent.putExtra("PAGE", 1);
        mContext.startActivity(intent);
        finish();
    }

    protected LoginPresenterImpl createPresenter() {
        return new LoginPresenterImpl();
    }

    private class PasswordTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            ((SetPasswordBaseBinding) mBinding).loginBtn.setSelected(((SetPasswordBaseBinding) mBinding).lodAccountEdit.getText().toString().length() > 7
                    && ((SetPasswordBaseBinding) mBinding).accountEdit.getText().toString().length() > 7
                    && ((SetPasswordBaseBinding) mBinding).newPassword.getText().toString().length() > 7);

        }
    }

    @Override
    public void onError(int code, String msg){
        // The progress indicator shown in submitPasswordChange is cleared here, and the server
        // message is shown to the user.
        super.onError(code, msg);hideProgress();
        toastShort(msg);
    }

    @Override
    public void showSetPasswordResult(String msg) {
        // The msg argument is ignored and a fixed success text is shown before the screen closes.
        toastShort("设置成功");
        hideProgress();
        finish();

    }
}
