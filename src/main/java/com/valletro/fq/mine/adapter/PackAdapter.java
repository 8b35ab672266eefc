/*
 * Binds pack gift rows with the gift image (ic_place as placeholder and error image), the gift
 * name joined to its pack count, and the gift's coin value followed by the bean label.
 */
package com.valletro.fq.mine.adapter;

import android.content.Context;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.GiftNameBinding;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.PackBean;

public class PackAdapter extends BindingRecyclerAdapter<PackBean, GiftNameBinding> {

    public PackAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_me_pack;
    }

    @Override
    protected void convert(BindingViewHolder<GiftNameBinding> holder, PackBean data) {
        ImageLoader.loadImage(holder.binding.giftImage, data.getGift_image(), R.drawable.ic_place, R.drawable.ic_place);
        // For example, name "Rose" with pack_num 4 shows "Rosex4", with no space around the x.
        holder.binding.nameText.setText(data.getGift_name() + "x" + data.getPack_num());
        holder.binding.numberText.setText(data.getGift_coin() + "M豆");
    }
}
