/*
 * Sets its message and both buttons in the constructor, passing null as the cancel button's
 * handler and sending the recharge button to onRechargeClick; the listener is optional and can be
 * set any time before the click.
 */
package com.valletro.fq.stub.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.valletro.fq.stub.R;
import com.valletro.fq.stub.utils.ClipboardUtils;

/**
 * "Not enough balance" prompt: cancel, or go to the recharge screen (the listener hears of it
 * first).
 */
public class RechargeTipDialog extends AlertDialog {

    public interface OnRechargeListener {
        void onRecharge();
    }

    private OnRechargeListener rechargeListener;

    public RechargeTipDialog(Context context) {
        super(context);
        setMessage("账户余额不足，请充值");
        setLeftButton("取消", R.color.FF333333, null);
        setRightButton("充值", R.color.white, this::onRechargeClick);
    }

    public void setOnRechargeListener(OnRechargeListener listener) {
        this.rechargeListener = listener;
    }

    private void onRechargeClick(View v, Dialog dialog) {
        // Dismisses before notifying, then always calls ClipboardUtils.toRecharge, whether or not
        // a listener is set.
        dialog.dismiss();
        if (rechargeListener != null) {
            rechargeListener.onRecharge();
        }
        ClipboardUtils.toRecharge(getContext(), "");
    }
}
