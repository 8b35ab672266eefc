/*
 * Shows a two-button dialog from the dialog_del layout that reports confirm or cancel to an
 * optional Listener, then closes itself in either case. Callers reuse one instance and replace its
 * listener before each show.
 */
package com.valletro.fq.dynamic.dialog;

import android.content.Context;
import android.view.View;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.dynamic.R;
import com.valletro.fq.dynamic.binding.ReportShieldingBaseBinding;

public class DeleteDialog extends BaseDialog<ReportShieldingBaseBinding> {

    private Listener listener;

    public DeleteDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_del;
    }

    @Override
    protected void initListener() {
        // reportTv is the confirm button and shieldingTv the cancel button; the binding names come
        // from a shared layout binding.
        mBinding.reportTv.setOnClickListener(v -> onConfirmClick(v));
        mBinding.shieldingTv.setOnClickListener(v -> onCancelClick(v));
    }

    private void onConfirmClick(View view) {
        if (listener != null) listener.onConfirm();
        // Closing after the callback means a listener that also dismisses leaves the dialog closed
        // either way.
        dismiss();
    }

    private void onCancelClick(View view) {
        if (listener != null) listener.onCancel();
        dismiss();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onConfirm();
        void onCancel();
    }

}
