package com.valletro.fq.stub.dialog;

import android.content.Context;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.binding.ConfirmDialogBinding;
import com.valletro.fq.stub.utils.ViewUtils;

/**
 * Confirmation dialog for ignoring unread messages; clicks go through throttleClicks.
 */
public class IgnoreUnreadDialog extends BaseDialog<ConfirmDialogBinding> {

    public interface IgnoreUnreadListener {
        void onConfirmed();
    }

    private IgnoreUnreadListener listener;

    public IgnoreUnreadDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_ignore_unread;
    }

    public void setListener(IgnoreUnreadListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initListener() {
        // The confirm view is wired to the handler that only dismisses, and the cancel view to the
        // handler that notifies the listener.
        ViewUtils.throttleClicks(mBinding.confirmText, v -> onCancelClick(v));
        ViewUtils.throttleClicks(mBinding.cancelText, v -> onConfirmClick(v));
    }

    private void onCancelClick(Object v) throws Exception {
        dismiss();
    }

    private void onConfirmClick(Object v) throws Exception {
        // Dismisses first, then notifies, so the listener runs after the dialog has closed.
        dismiss();
        if (listener != null) {
            listener.onConfirmed();
        }
    }

    @Override
    protected float getWidthPercent() {
        return 0.78f;
    }
}
