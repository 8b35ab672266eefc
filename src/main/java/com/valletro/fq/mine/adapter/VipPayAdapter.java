/*
 * Renders VIP purchase plans. Each row shows the month count and sale price, and adds an "(SVIP)"
 * marker when the item's tag flag is set. A struck-through original price appears only when it
 * differs from the sale price. Selection is read from each item's own isSelect flag, not tracked
 * by the adapter, so changing the selection means updating items and rebinding.
 */
package com.valletro.fq.mine.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.TextTripleBaseBinding;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.vip.VipPayInitData;

public class VipPayAdapter extends BindingRecyclerAdapter<VipPayInitData.CoinAndroidBean,TextTripleBaseBinding> {


    public VipPayAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_buy_vip;
    }

    @Override
    protected void bindItem(BindingViewHolder<TextTripleBaseBinding> holder, VipPayInitData.CoinAndroidBean item) {
       // Both branches set the state explicitly, so a reused row never keeps another plan's
       // selection.
       if(item.isSelect()){
           holder.binding.thirdTv.setSelected(true);
       }else {
           holder.binding.thirdTv.setSelected(false);
       }
       // When the two prices are equal the original-price line is hidden; the other branch shows
       // it again, since rows are recycled.
       if(item.getBefore_sale()==item.getSale()){
           holder.binding.secondTv.setVisibility(View.GONE);
       }else{
           holder.binding.secondTv.setVisibility(View.VISIBLE);
           // setFlags replaces the paint's whole flag set with the strike-through flag alone.
           holder.binding.secondTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
           holder.binding.secondTv.setText("原价：￥"+item.getBefore_sale());
       }
       if(item.isTag()){
           // Lines are separated with carriage returns. For example, month 3, sale 30 and tag true
           // produce "3/个月\r￥30\r(SVIP)".
           holder.binding.firstTv.setText(item.getMonth()+"/个月\r￥"+item.getSale()+"\r(SVIP)");
       }else{
           holder.binding.firstTv.setText(item.getMonth()+"/个月\r￥"+item.getSale());
       }

    }
}
