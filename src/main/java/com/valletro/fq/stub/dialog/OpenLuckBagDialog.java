/*
 * Shows the first gain of an opened bag as name*count beside a gift image, and closes when its
 * layout is tapped. bindGains must be called after construction to fill it in.
 */
package com.valletro.fq.stub.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.binding.FirstChargeDialogBaseBinding;
import com.valletro.fq.stub.entity.OpenLuckBagBean;

public class OpenLuckBagDialog extends BaseDialog<FirstChargeDialogBaseBinding> {

    public OpenLuckBagDialog(@NonNull Context context) {
        super(context);
        setupViews();
    }

    private void setupViews() {
        mBinding.llLayout.setOnClickListener(v -> {
            dismiss();

        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_open_luck_bag_charge;
    }
    @Override
    protected float getWidthPercent() {
        return 0.85f;
    }

    /**
     * A null result, or a null or empty gain list, dismisses the dialog instead. Only the first
     * gain is shown: a gain named Coin with count 3 reads Coin*3. The image URL comes from the
     * result, not the gain, with ic_place_avatar passed for both fallback arguments.
     */
    public void bindGains(OpenLuckBagBean result) {
        if (result == null||result.getGains()==null||result.getGains().isEmpty()) {
            dismiss();
            return;
        }
        mBinding.contentText.setText(result.getGains().get(0).getName()+"*"+result.getGains().get(0).getCount());
        ImageLoader.loadImage(mBinding.giftImage, result.getGiftImage(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);

    }
}
