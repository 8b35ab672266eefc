/*
 * Two-button confirmation dialog that reports the user's choice through KickListener. Each button
 * dismisses the dialog first and then calls onConfirmed or onCancelled, so the listener runs after
 * dismissal has started. With no listener set, either button just closes the dialog. The
 * constructor sets no text, so the button text comes from the dialog_room_kill layout.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.stub.utils.ViewUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.ConfirmDialogAltBaseBinding;

public class KickDialog extends BaseDialog<ConfirmDialogAltBaseBinding> {

    private KickListener listener;

    public KickDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_kill;
    }

    public void setListener(KickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initListener() {
        // Both buttons are registered through ViewUtils.throttleClicks rather than plain click
        // listeners.
        ViewUtils.throttleClicks(mBinding.confirmText, v -> onConfirmClick(v));
        ViewUtils.throttleClicks(mBinding.cancelText, v -> onCancelClick(v));
    }

    private void onConfirmClick(Object v) throws Exception {
        dismiss();
        if (listener != null) {
            listener.onConfirmed();
        }
    }

    private void onCancelClick(Object v) throws Exception {
        dismiss();
        if (listener != null) {
            listener.onCancelled();
        }
    }

    @Override
    protected float getWidthPercent() {
        return 0.78f;
    }

    public interface KickListener {
        void onConfirmed();

        void onCancelled();
    }
}
