/*
 * Binds wallet history rows with the content text, the add time and a signed coin amount. Only a
 * type of exactly "expend" gets a minus and colour 0xff9b9b9b. Any other type gets a plus and
 * 0xffff2f78, so coin 20 with type "incre" shows "+20".
 */
package com.valletro.fq.mine.adapter;

import android.content.Context;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.GiftRecordBaseBinding;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.WalletRecord;

public class WalletRecordAdapter extends BindingRecyclerAdapter<WalletRecord, GiftRecordBaseBinding> {

    public WalletRecordAdapter(Context context) {
        super(context);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_wallet_record;
    }

    @Override
    protected void convert(BindingViewHolder<GiftRecordBaseBinding> holder, WalletRecord item) {
        holder.binding.desc.setText(item.getContent());
        holder.binding.time.setText(item.getAddtime());
        // The constant is the receiver of equals, so a null type falls through to the plus branch.
        if ("expend".equals(item.getType())) {
            holder.binding.num.setText("-" + item.getCoin());
            holder.binding.num.setTextColor(0xff9b9b9b);
        } else {
            holder.binding.num.setText("+" + item.getCoin());
            holder.binding.num.setTextColor(0xffff2f78);
        }
    }

}
