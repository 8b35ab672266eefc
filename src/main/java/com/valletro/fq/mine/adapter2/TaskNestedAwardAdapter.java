/*
 * Binds one award cell in a nested task row, showing the image, the name, and a name color chosen
 * by award type. It matches TaskAwardAdapter line for line.
 */
package com.valletro.fq.mine.adapter2;

import android.content.Context;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.TaskGiftBaseBinding;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.task.TaskData;

public class TaskNestedAwardAdapter extends BindingRecyclerAdapter<TaskData.EverydayBean.ContentBeanX, TaskGiftBaseBinding> {

    public TaskNestedAwardAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_task_award;
    }

    @Override
    protected void bindItem(BindingViewHolder<TaskGiftBaseBinding> holder, TaskData.EverydayBean.ContentBeanX data) {
        ImageLoader.loadImage(holder.binding.giftImage, data.img);
        holder.binding.giftCount.setText(data.name);
        // Type 0 gets color FFF5A623 and type 1 gets FF5E9CFF. Other types are left with the
        // recycled view's color.
        if (data.type == 0) {
            holder.binding.giftCount.setTextColor(context.getResources().getColor(R.color.FFF5A623));
        } else if (data.type == 1) {
            holder.binding.giftCount.setTextColor(context.getResources().getColor(R.color.FF5E9CFF));
        }

    }
}
