/*
 * Shows a three-option dialog from the dialog_more layout and sends a tap on each text view to one
 * Listener callback, then closes itself. The listener is optional and can be replaced between
 * shows, so one instance serves many rows.
 */
package com.valletro.fq.dynamic.dialog;

import android.content.Context;
import android.view.View;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.dynamic.R;
import com.valletro.fq.dynamic.binding.ShareReportShieldingBaseBinding;

public class MoreDialog extends BaseDialog<ShareReportShieldingBaseBinding> {

    private Listener listener;

    public MoreDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_more;
    }

    @Override
    protected void initListener() {
        // shareTv fires onDelete, reportTv fires onBlock and shieldingTv fires onReport; the
        // callback each view triggers is set only here, so keep this wiring and the layout in step
        // when changing either.
        mBinding.shareTv.setOnClickListener(v -> onDeleteClick(v));
        mBinding.reportTv.setOnClickListener(v -> onBlockClick(v));
        mBinding.shieldingTv.setOnClickListener(v -> onReportClick(v));
    }

    private void onDeleteClick(View view) {
        if (listener != null) listener.onDelete();
        // Each handler runs the callback first and closes the dialog afterwards.
        dismiss();
    }

    private void onBlockClick(View view) {
        if (listener != null) listener.onBlock();
        dismiss();
    }

    private void onReportClick(View view) {
        if (listener != null) listener.onReport();
        dismiss();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onDelete();
        void onBlock();
        void onReport();
    }

}
