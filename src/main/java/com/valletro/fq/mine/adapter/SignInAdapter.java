/*
 * Binds sign-in reward rows from SignBean. is_sign 0 shows the task name and a grayscale award
 * image, and is_sign 1 shows the check icon and a full-colour image. Both show the award count and
 * name, and the container's selected state follows is_sign == 1.
 */
package com.valletro.fq.mine.adapter;

import android.content.Context;
import android.view.View;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.AwardItemBaseBinding;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.task.SignBean;

public class SignInAdapter extends BindingRecyclerAdapter<SignBean, AwardItemBaseBinding> {

    public SignInAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_task_sign_in;
    }

    @Override
    protected void convert(BindingViewHolder<AwardItemBaseBinding> helper, SignBean item) {
        helper.binding.container.setSelected(item.is_sign==1);
        // Any other is_sign value enters neither branch, so visibility and image stay as a
        // recycled holder left them. content must be non-null in every case, because the lines
        // after the branches read it.
        if (item.is_sign==0) {
            helper.binding.time.setVisibility(View.VISIBLE);
            helper.binding.checkIcon.setVisibility(View.GONE);
            helper.binding.time.setText(item.task_name);
            helper.binding.time.setBackgroundResource(R.color.transparent);
            ImageLoader.loadGrayscaleImage(helper.binding.awardImage, item.content.img);
        }else if (item.is_sign==1){
            helper.binding.time.setVisibility(View.GONE);
            helper.binding.checkIcon.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(helper.binding.awardImage, item.content.img);

        }
        helper.binding.awardNum.setText(item.content.num + "");
        helper.binding.awardName.setText(item.content.name);
    }

}
