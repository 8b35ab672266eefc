/*
 * Shows one received award by loading the gift image, labelling it as name*count and playing a
 * scale animation on the icon. All of this happens in the constructor after super(context), so
 * awardData must be non-null when the dialog is built.
 */
package com.valletro.fq.stub.dialog.task;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.binding.GiftItemBinding;
import com.valletro.fq.stub.entity.task.TaskGetAwardData;

public class VitalityAwardDialog extends BaseDialog<GiftItemBinding> {

    private TaskGetAwardData awardData;

    public VitalityAwardDialog(Context context, TaskGetAwardData awardData) {
        super(context);
        this.awardData = awardData;
        // Uses mBinding and mContext, so it must come after super(context).
        showAward();
    }

    private void showAward() {
        ImageLoader.loadImage(mBinding.icon, awardData.gift_image);
        // For example, gift_name "Rose" with num 3 shows "Rose*3".
        mBinding.nameText.setText(awardData.gift_name + "*" + awardData.num);
        Animation ani = AnimationUtils.loadAnimation(mContext, R.anim.center_scale);
        mBinding.icon.startAnimation(ani);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_vitality_award;
    }
}
