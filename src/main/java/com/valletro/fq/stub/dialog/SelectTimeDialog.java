/*
 * Shows a dialog of fixed duration choices and reports the chosen one, in seconds, to one
 * registered listener. initListener gives each option view its own handler. Each handler calls the
 * listener only if one was set, then dismisses, so the dialog closes whether or not anyone
 * listens. Cancel closes without calling the listener.
 */
package com.valletro.fq.stub.dialog;

import android.content.Context;
import android.view.View;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.binding.DurationBinding;

public class SelectTimeDialog extends BaseDialog<DurationBinding> {

    /**
     * Optional; while null, picking an option only closes the dialog.
     */
    private OnSelectTimeListener listener;

    public SelectTimeDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_time;
    }

    @Override
    protected void initListener() {
        // View names do not follow the durations: oneText gives ten minutes, threeText thirty
        // minutes and sixText one hour.
        mBinding.oneText.setOnClickListener(this::onTenMinutesClick);
        mBinding.threeText.setOnClickListener(this::onThirtyMinutesClick);
        mBinding.sixText.setOnClickListener(this::onOneHourClick);
        mBinding.permanentText.setOnClickListener(this::onForeverClick);
        mBinding.cancelText.setOnClickListener(this::onCancelClick);
    }

    private void onTenMinutesClick(View v) {
        if (listener != null) {
            // 10 * 60 = 600 seconds.
            listener.onSelected(10 * 60);
        }
        dismiss();
    }

    private void onThirtyMinutesClick(View v) {
        if (listener != null) {
            listener.onSelected(30 * 60);
        }
        dismiss();
    }

    private void onOneHourClick(View v) {
        if (listener != null) {
            listener.onSelected(60 * 60);
        }
        dismiss();
    }

    private void onForeverClick(View v) {
        if (listener != null) {
            // -1 is not a duration, so receivers must check for it before treating the value as
            // seconds.
            listener.onSelected(-1);
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    public void setOnSelectTimeListener(OnSelectTimeListener listener) {
        this.listener = listener;
    }

    public interface OnSelectTimeListener {
        /**
         * duration is in seconds, or -1 for the permanent option.
         */
        void onSelected(int duration);
    }
}
