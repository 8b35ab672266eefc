/*
 * A bottom choice between two payment methods. Tapping either option shows its check mark, hides
 * the other, tells the listener which option was picked and closes the dialog. The listener is
 * optional.
 */
package com.valletro.fq.mine.dialog;

import android.content.Context;
import android.view.View;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.PayMethodBinding;

public class ChargeTypeDialog extends BaseDialog<PayMethodBinding> {

    private ChargeTypeListener listener;

    public interface ChargeTypeListener {
        void onTypeOneSelected();
        void onTypeTwoSelected();
    }

    public ChargeTypeDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_charge_type;
    }

    @Override
    protected void initListener() {
        // The aliPay row maps to onTypeOneSelected and the wxPay row maps to onTypeTwoSelected.
        mBinding.aliPay.setOnClickListener(this::onTypeOneClick);
        mBinding.wxPay.setOnClickListener(this::onTypeTwoClick);
    }

    public void setOnChargeTypeListener(ChargeTypeListener listener) {
        this.listener = listener;
    }

    private void onTypeOneClick(View view) {
        // The check marks are switched before dismiss, so they only show a choice if the same
        // dialog instance is shown again.
        mBinding.aliSelectIv.setVisibility(View.VISIBLE);
        mBinding.wxSelectIv.setVisibility(View.GONE);
        if (listener != null) {
            listener.onTypeOneSelected();
        }
        dismiss();
    }

    private void onTypeTwoClick(View view) {
        mBinding.wxSelectIv.setVisibility(View.VISIBLE);
        mBinding.aliSelectIv.setVisibility(View.GONE);
        if (listener != null) {
            listener.onTypeTwoSelected();
        }
        dismiss();
    }
}
