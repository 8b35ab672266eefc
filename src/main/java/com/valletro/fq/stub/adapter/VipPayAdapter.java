/*
 * Fills rows of item_dialog_vip_pay from CoinAndroidBean price options. A checked option gets the
 * selected background and highlight colours, and a tagged option shows svipImageIv. A
 * struck-through original price appears only when it differs from the sale price. The current
 * price and month count are set on every bind.
 */
package com.valletro.fq.stub.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import com.valletro.fq.stub.R;
import com.valletro.fq.stub.binding.BaseVipPriceBinding;
import com.valletro.fq.stub.entity.vip.VipPayInitData.CoinAndroidBean;

public class VipPayAdapter extends BindingRecyclerAdapter<CoinAndroidBean, BaseVipPriceBinding> {

    public VipPayAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_dialog_vip_pay;
    }

    @Override
    protected void bindItem(BindingViewHolder<BaseVipPriceBinding> holder, CoinAndroidBean item) {
        // Both branches set the background and both text colours, so a recycled row never keeps
        // the previous row's checked look.
        if (item.isIs_checked()) {
            holder.binding.rootLayout.setBackgroundResource(R.mipmap.bg_vip_pay_select);
            holder.binding.timeTv.setTextColor(context.getResources().getColor(R.color.FF058A));
            holder.binding.currentPriceTv.setTextColor(context.getResources().getColor(R.color.FF058A));
        } else {
            holder.binding.rootLayout.setBackgroundResource(R.mipmap.bg_vip_pay_unselect);
            holder.binding.timeTv.setTextColor(context.getResources().getColor(R.color.FF333333));
            holder.binding.currentPriceTv.setTextColor(context.getResources().getColor(R.color.FF666666));
        }
        if (item.isTag()) {
            holder.binding.svipImageIv.setVisibility(View.VISIBLE);
        } else {
            holder.binding.svipImageIv.setVisibility(View.GONE);
        }
        // Equal prices hide the old price; e.g. sale 30 and before_sale 45 show a struck-through
        // "原价￥45" next to "￥30".
        if (item.getSale() == item.getBefore_sale()) {
            holder.binding.oldPriceTv.setVisibility(View.GONE);
        } else {
            holder.binding.oldPriceTv.setText("原价￥" + item.getBefore_sale());
            holder.binding.oldPriceTv.setVisibility(View.VISIBLE);
            // setFlags replaces the paint's flags with only the strike-through flag, rather than
            // adding it to the existing ones.
            holder.binding.oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        holder.binding.currentPriceTv.setText("￥" + item.getSale());
        // The month count gets a fixed suffix, e.g. month 3 shows "3个月".
        holder.binding.timeTv.setText(item.getMonth()+"个月");
    }
}
