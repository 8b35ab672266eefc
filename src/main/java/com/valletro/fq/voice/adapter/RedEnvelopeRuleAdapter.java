/*
 * Shows red-packet rules one per row, putting the bean's title into ruleTv and its content into
 * ruleTitleTv.
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;

import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.redpacket.RedPacketData;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.RuleBaseBinding;

public class RedEnvelopeRuleAdapter extends BindingRecyclerAdapter<RedPacketData.DescribeBean, RuleBaseBinding> {
    public RedEnvelopeRuleAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_red_envelope_rule;
    }

    @Override
    protected void convert(BindingViewHolder<RuleBaseBinding> holder, RedPacketData.DescribeBean bean) {
        holder.binding.ruleTv.setText(bean.getTitle());
        holder.binding.ruleTitleTv.setText(bean.getContent());
    }
}
