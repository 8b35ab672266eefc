/*
 * Shows a confirmation dialog whose message text comes from setContent. Both buttons close the
 * dialog first and then report the choice to an optional ConfirmCallback, so the callback always
 * runs after dismissal.
 */
package com.valletro.fq.stub.dialog;

import android.content.Context;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.binding.ThreeTextBindingBase;
import com.valletro.fq.stub.utils.ViewUtils;

public class CancellationAccountDialog extends BaseDialog<ThreeTextBindingBase> {

    public CancellationAccountDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_cancellation_account;
    }

    @Override
    protected void initListener() {
        // Clicks go through ViewUtils.throttleClicks instead of plain listeners, which is why both
        // handlers take an Object and declare Exception.
        ViewUtils.throttleClicks(mBinding.confirmTv,this::onConfirmClick);
        ViewUtils.throttleClicks(mBinding.cancelTv,this::onCancelClick);
    }

    private void onConfirmClick(Object o) throws Exception {
        dismiss();
        if(callback != null){
            callback.onConfirm();
        }
    }

    private void onCancelClick(Object o) throws Exception {
        dismiss();
        if(callback != null){
            callback.onCancel();
        }
    }

    /**
     * Both handlers check this for null, so a dialog with no callback simply closes.
     */
    private ConfirmCallback callback;

    public interface ConfirmCallback{
        void onConfirm();
        void onCancel();
    }

    public void setContent(String content) {
        // Writes into mBinding directly, so call it only after construction.
        mBinding.contentTv.setText(content);
    }

    @Override
    protected float getWidthPercent() {
        return 0.78f;
    }
}
