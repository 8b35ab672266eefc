/*
 * Shows a dialog with two throttled text buttons: one records a confirm, routes to /mine/younger
 * and closes, while the other just closes. A dismiss listener reports 0 to the registered
 * OnReportListener whenever the dialog closes without a confirm, including closes that come from
 * neither button.
 */
package com.valletro.fq.kit.startup;

import android.content.Context;
import android.content.DialogInterface;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.kit.R;
import com.valletro.fq.stub.binding.TwoTextBindingBase;
import com.valletro.fq.stub.utils.ARouterUtils;
import com.valletro.fq.stub.utils.ViewUtils;

public class AntiAlertDialog extends BaseDialog<TwoTextBindingBase> {
    /**
     * Only onConfirm sets this to 1; the dismiss listener reads it to decide whether to report.
     */
    private int result = 0;
    private OnReportListener listener;
    public AntiAlertDialog(Context context) {
        super(context);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_anti_alert;
    }
    @Override
    protected float getWidthPercent() {
        return 0.74f;
    }
    @Override
    protected void initListener() {
        ViewUtils.throttleClicks(mBinding.joinYoungerTv, this::onConfirm);
		ViewUtils.throttleClicks(mBinding.knownTv, this::onCancel);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // A confirmed close sends no report; every other close reports 0, provided a
                // listener has been set.
                if (result != 1) {
                    if (listener != null) {
                        listener.onReportA(0);
                    }
                }
            }
        });
    }
    // 跳转青少年模式
    private void onConfirm(Object ignored) throws Exception {
        // Set before dismiss() so that the dismiss listener already sees 1 and skips the report.
        result = 1;
        ARouterUtils.buildRoute("/mine/younger").navigation();
        dismiss();
    }
    // 关闭弹窗
    private void onCancel(Object ignored) throws Exception {
        result = 0;
        dismiss();
    }
    public void setListener(OnReportListener listener) {
        this.listener = listener;
    }

    public interface OnReportListener {
        void onReportA(int result);
    }
}
