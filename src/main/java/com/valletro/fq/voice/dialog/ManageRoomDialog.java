/*
 * Shows a confirm/cancel dialog with a title set by setTitle. Confirm passes 0 to the listener, if
 * one was set, and closes the dialog. Cancel only closes it.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;
import android.view.View;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.TitleConfirmCancelBinding;

public class ManageRoomDialog extends BaseDialog<TitleConfirmCancelBinding> {
    private OnReportListener reportListener;

    public ManageRoomDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_manage_room;
    }


    @Override
    protected void initListener() {
        mBinding.confirmText.setOnClickListener(this::onReportClick);
        mBinding.cancelText.setOnClickListener(this::onCancelClick);

    }

    private void onReportClick(View v) {
        // The listener is optional and always receives 0; the dialog closes either way.
        if (reportListener != null) reportListener.onReportA(0);
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    public void setTitle(String title) {
        mBinding.titleText.setText(title);
    }

    public void setReportListener(OnReportListener reportListener) {
        this.reportListener = reportListener;
    }

    public interface OnReportListener {
        void onReportA(int pos);
    }
}
