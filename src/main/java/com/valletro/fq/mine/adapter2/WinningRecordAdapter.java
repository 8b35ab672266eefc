/*
 * Binds prize-record rows from TaskLotteryRecordData, showing the prize image, the prize name and
 * the time won.
 */
package com.valletro.fq.mine.adapter2;

import android.content.Context;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.GoldExpendBaseBinding;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.task.TaskLotteryRecordData;

public class WinningRecordAdapter extends BindingRecyclerAdapter<TaskLotteryRecordData.ListBean, GoldExpendBaseBinding> {
    public WinningRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_winning_record_child;
    }

    @Override
    protected void bindItem(BindingViewHolder<GoldExpendBaseBinding> holder, TaskLotteryRecordData.ListBean data) {
        // The image URL comes from the reward field, while reward_name supplies the text.
        ImageLoader.loadImage(holder.binding.image, data.reward);
        holder.binding.goldExpend.setText(data.reward_name);
        holder.binding.time.setText(data.create_time);
    }
}
