/*
 * Binds rows of gold exchange history, each showing the reward image, the reward name, the gold
 * spent and the time of the exchange.
 */
package com.valletro.fq.mine.adapter2;

import android.content.Context;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.GoldExpendBinding;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.task.GoldMallExchangeData;

public class GoldMallExchangeAdapter extends BindingRecyclerAdapter<GoldMallExchangeData.ListBean, GoldExpendBinding> {
    public GoldMallExchangeAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_expandable_child;
    }

    @Override
    protected void bindItem(BindingViewHolder<GoldExpendBinding> holder, GoldMallExchangeData.ListBean data) {
        ImageLoader.loadImage(holder.binding.giftImage, data.reward_image);
        holder.binding.giftCountText.setText(data.reward_name);
        // The price is shown as a negative gold amount, so a reward_price of 50 shows "-50金币".
        holder.binding.goldExpendText.setText("-" + data.reward_price + "金币");
        // create_time is shown exactly as it arrives, with no formatting.
        holder.binding.timeText.setText(data.create_time);
    }

}
