/*
 * Asks for a four-digit room password in the view bound as lineView and forwards it to a
 * PassSubmitListener. The dialog acts as that view's input listener. Its callbacks clear the error
 * hint each time, enable the submit control when input completes, and disable it on every count
 * change. lineView.initView runs on both show and dismiss.
 */
package com.valletro.fq.stub.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.binding.PasswordDialogBaseBinding;

public class RoomPassDialog extends BaseDialog<PasswordDialogBaseBinding> implements
        VerifyEditText.InputListener {

    PassSubmitListener submitListener;
    public RoomPassDialog(Context context) {
        super(context);
        mBinding.passwordHitText.setText("");
        setOnDismissListener(this::onDismissReset);
    }

    private void onDismissReset(DialogInterface dialog) {
        mBinding.lineView.initView();
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show(), so focus is requested on a view that is already on screen.
        mBinding.lineView.initView();
        mBinding.lineView.requestFocus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_pass_input;
    }

    @Override
    protected void initListener() {
        mBinding.passwordInput.setOnClickListener(this::onSubmitClick);
        mBinding.cancelText.setOnClickListener(this::onCloseClick);
    }

    private void onSubmitClick(View view) {
        if (submitListener != null){
            // Without a listener the tap does nothing. With one, content that is not exactly 4
            // characters gets a toast instead of being sent.
            if (mBinding.lineView.getInputContent().length() != 4){
                SafeToastUtils.showShortToast("请输入四位数字密码");
            }else {
                // The dialog stays open after submitting; the caller can report a rejected
                // password with showPasswordError.
                submitListener.subimt(mBinding.lineView.getInputContent());
            }
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void onInputComplete(String content) {
        LogUtils.d("输入密码弹框--onInputComplete--");
        mBinding.passwordHitText.setText("");
        mBinding.passwordInput.setClickable(true);
    }

    @Override
    public void onCountChanged(int count) {
        mBinding.passwordHitText.setText("");
        mBinding.passwordInput.setClickable(false);
    }

    public void setSubmitListener(PassSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    /**
     * The code argument is not used; the hint always shows the same text.
     */
    public void showPasswordError(int code){
        mBinding.passwordHitText.setText("密码错误");
    }

    @Override
    protected float getWidthPercent() {
        return 0.8f;
    }

    public interface PassSubmitListener{
        void subimt(String psw);
    }
}
