/*
 * A dialog with two mutually exclusive choices that reports "1" or "2" through
 * OnSexSelectListener. onClick handles four views: infoTv only dismisses; avatarIv and arrowIv
 * each select themselves, deselect the other and enable nameTv; nameTv reports the current choice
 * and then dismisses.
 */
package com.dornebex.mua.view.dialog;

import android.view.View;

import com.dornebex.mua.R;
import com.dornebex.mua.databinding.BaseMineBinding;
import com.valletro.fq.core.dialog.BaseDialog;

public class SexSelectDialog extends BaseDialog<BaseMineBinding> {
    private OnSexSelectListener listener;

    protected SexSelectDialog() {
        super(null);
    }

    public void setOnSexSelectListener(OnSexSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sex_select;
    }

    @Override
    protected float getWidthPercent() {
        return 0.895f;
    }

    @Override
    protected float getDimAmount() {
        return 0.2f;
    }

    public void onClick(View v) {
        if (v == mBinding.infoTv) {
            dismiss();
        } else if (v == mBinding.avatarIv) {
            mBinding.avatarIv.setSelected(true);
            mBinding.arrowIv.setSelected(false);
            mBinding.nameTv.setEnabled(true);
        } else if (v == mBinding.arrowIv) {
            mBinding.arrowIv.setSelected(true);
            mBinding.avatarIv.setSelected(false);
            mBinding.nameTv.setEnabled(true);
        } else if (v == mBinding.nameTv) {
            // A selected avatarIv gives "1". Anything else, including neither view being selected,
            // gives "2".
            String sex = mBinding.avatarIv.isSelected() ? "1" : "2";
            if (listener != null) {
                listener.onSexSelected(sex);
            }
            // The dialog dismisses even when no listener is set.
            dismiss();
        }
    }

    public interface OnSexSelectListener {
        void onSexSelected(String sex);
    }

}
