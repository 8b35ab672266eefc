/*
 * Shows a two-button notice. Tapping the report text only closes it, and the cancel button calls
 * ClipboardUtils.clearCache(0) before closing. Both listeners are attached in BaseDialog's
 * initListener hook.
 */
package com.valletro.fq.stub.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.binding.ReportDialogBinding2;
import com.valletro.fq.stub.utils.ClipboardUtils;

public class UnauthorizedDialog extends BaseDialog<ReportDialogBinding2> {

    public UnauthorizedDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_unauthorized;
    }

    @Override
    protected void initListener() {
        // The handler names are crossed against the views: reportText runs onCloseClick and
        // cancelButton runs onConfirmClick.
        mBinding.reportText.setOnClickListener(this::onCloseClick);
        mBinding.cancelButton.setOnClickListener(this::onConfirmClick);
    }

    private void onCloseClick(View inView) {
        dismiss();
    }

    private void onConfirmClick(View inView) {
        ClipboardUtils.clearCache(0);
        dismiss();
    }

    @Override
    protected float getWidthPercent() {
        return 0.8f;
    }

}
