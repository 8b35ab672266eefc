/*
 * Shows a confirmation dialog with two throttled text buttons. Each button closes the dialog first
 * and then calls one method of the registered RoomCloseListener, and the dialog reports a width
 * percent of 0.78.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.stub.utils.ViewUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.ConfirmDialogBaseBinding;

public class RoomCloseDialog extends BaseDialog<ConfirmDialogBaseBinding> {

    public RoomCloseDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_close;
    }

    public interface RoomCloseListener {
        void onConfirm();
        void onCancel();
    }

    private RoomCloseListener listener;

    public void setListener(RoomCloseListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initListener() {
        ViewUtils.throttleClicks(mBinding.confirmText, o -> this.onCancelClick(o));
        ViewUtils.throttleClicks(mBinding.cancelText, o -> this.onConfirmClick(o));
    }


    /**
     * Dismiss runs before the callback, so the listener acts with the dialog already closing. With
     * no listener set, the tap only closes it.
     */
    private void onCancelClick(Object v) throws Exception {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onConfirmClick(Object v) throws Exception {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    @Override
    protected float getWidthPercent() {
        return 0.78f;
    }
}
