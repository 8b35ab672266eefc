/*
 * Action sheet for one music entry with delete, report and cancel. Delete and report each notify
 * the listener, if one is set, and then close; cancel only closes. setDeleteVisible hides the
 * delete option when type is 1.
 */
package com.valletro.fq.stub.dialog;

import android.content.Context;
import android.view.View;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.binding.ReportDialogBinding;

public class MusicOptionDialog extends BaseDialog<ReportDialogBinding> {

    public interface MusicOptionListener {
        void onDeleteSelected();
        void onReportSelected();
    }

    private MusicOptionListener listener;

    public MusicOptionDialog(Context context) {
        super(context);
    }

    public void setDeleteVisible(int type) {
        // type 1 hides delete; any other value shows it, and the view keeps its click listener
        // either way.
        mBinding.deleteText.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_music_delor_report;
    }

    @Override
    protected void initListener() {
        mBinding.cancelText.setOnClickListener(v -> onCancelClick(v));
        mBinding.reportText.setOnClickListener(v -> onReportClick(v));
        mBinding.deleteText.setOnClickListener(v -> onDeleteClick(v));
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * The dialog closes whether or not a listener was set.
     */
    private void onReportClick(View v) {
        if (listener != null) {
            listener.onReportSelected();
        }
        dismiss();
    }

    private void onDeleteClick(View v) {
        if (listener != null) {
            listener.onDeleteSelected();
        }
        dismiss();
    }

    /**
     * Without a listener, delete and report just close the dialog.
     */
    public void setMusicDelOrReportListener(MusicOptionListener listener) {
        this.listener = listener;
    }
}
