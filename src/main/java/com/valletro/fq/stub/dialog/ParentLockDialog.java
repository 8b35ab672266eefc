/*
 * Shows a parent-lock notice whose message depends on whether a room or a charge is blocked, and
 * closes it with a single acknowledgement button.
 */
package com.valletro.fq.stub.dialog;

import android.content.Context;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.binding.TipsDialogBaseBinding;
import com.valletro.fq.stub.utils.ViewUtils;

public class ParentLockDialog extends BaseDialog<TipsDialogBaseBinding> {

    public ParentLockDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_parent_lock;
    }

    /**
     * true picks the room message and false the charge message; it writes to the bound view, so
     * call it after construction.
     */
    public void setLockTypeText(boolean isRoom){
        if (isRoom){
            mBinding.tipsText.setText(R.string.parent_lock_room);
        }else{
            mBinding.tipsText.setText(R.string.parent_lock_charge);
        }
    }

    @Override
    protected void initListener() {
        ViewUtils.throttleClicks(mBinding.knownText,this::onConfirmClick);
    }

    /**
     * The Object parameter and throws clause fit the callback type that ViewUtils.throttleClicks
     * accepts; the passed value is ignored.
     */
    private void onConfirmClick(Object obj) throws Exception {
        dismiss();
    }

    @Override
    protected float getWidthPercent() {
        return 0.74f;
    }

}
