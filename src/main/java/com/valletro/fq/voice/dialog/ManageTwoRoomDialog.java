/*
 * Shows a confirm/cancel dialog whose text is parsed as HTML and which returns 0.77 as its width
 * percent to the base dialog. Confirm reports 0 to an optional listener and closes the dialog,
 * while cancel only closes it.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.TitleConfirmCancelAltBinding;

public class ManageTwoRoomDialog extends BaseDialog<TitleConfirmCancelAltBinding> {
    private OnReportListener reportListener;

    public ManageTwoRoomDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_manage_two_room;
    }


    @Override
    protected void initListener() {
        mBinding.confirmText.setOnClickListener(this::onReportClick);
        mBinding.cancelText.setOnClickListener(this::onCancelClick);

    }

    private void onReportClick(View v) {
        // Without a listener, confirm behaves like cancel and only closes the dialog.
        if (reportListener != null) reportListener.onReportA(0);
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    public void setReportListener(OnReportListener reportListener) {
        this.reportListener = reportListener;
    }

    public void setContent(String content){
        // Html.fromHtml turns markup in content into styled text, so characters such as < and & in
        // content are read as markup.
        mBinding.titleText.setText(Html.fromHtml(content));
    }

    public interface OnReportListener {
        void onReportA(int pos);
    }

    @Override
    protected float getWidthPercent() {
        return 0.77f;
    }
}
