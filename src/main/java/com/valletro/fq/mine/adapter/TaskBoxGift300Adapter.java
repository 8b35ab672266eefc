/*
 * Binds ActiveDegreeDesc300Bean rewards into the shared item_task_box_gift row, styled with the
 * gift300 background and the FF9D86FF count colour. It matches TaskBoxGift600Adapter except for
 * those two resources.
 */
package com.valletro.fq.mine.adapter;

import android.content.Context;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.GiftItemBaseBinding;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.task.TaskData;

public class TaskBoxGift300Adapter extends BindingRecyclerAdapter<TaskData.ActiveDegreeDesc300Bean, GiftItemBaseBinding> {

    public TaskBoxGift300Adapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_task_box_gift;
    }

    @Override
    protected void convert(BindingViewHolder<GiftItemBaseBinding> helper, TaskData.ActiveDegreeDesc300Bean item) {
        helper.binding.giftImage.setBackgroundResource(R.drawable.bg_task_box_gift300);
        helper.binding.giftNum.setTextColor(context.getResources().getColor(R.color.FF9D86FF));
        // The selected flag is set before loading, so the background's look follows item.select on
        // every bind.
        helper.binding.giftImage.setSelected(item.select);
        ImageLoader.loadImage(helper.binding.giftImage, item.img);
        helper.binding.giftName.setText(item.name);
        helper.binding.giftNum.setText(item.num);
    }
}
