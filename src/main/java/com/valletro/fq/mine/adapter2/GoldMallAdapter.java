/*
 * Binds gold mall reward rows: image, name, gold price and a "new" badge. Each row comes from one
 * RewardListBean.
 */
package com.valletro.fq.mine.adapter2;

import android.content.Context;
import android.view.View;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.GoldItemBinding;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.task.GoldMallData;

public class GoldMallAdapter extends BindingRecyclerAdapter<GoldMallData.RewardListBean, GoldItemBinding> {
    public GoldMallAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_gold_mall;
    }

    @Override
    protected void bindItem(BindingViewHolder<GoldItemBinding> holder, GoldMallData.RewardListBean data) {
        // The image is loaded from reward_image through ImageLoader.
        ImageLoader.loadImage(holder.binding.imageView, data.reward_image);
        holder.binding.nameText.setText(data.reward_name);
        holder.binding.goldCountText.setText(data.reward_price);
        // The badge shows only when is_newmall equals 1. Any other value uses GONE, so the badge
        // takes no space in the row.
        holder.binding.newImageView.setVisibility(data.is_newmall==1 ? View.VISIBLE : View.GONE);
    }

}
