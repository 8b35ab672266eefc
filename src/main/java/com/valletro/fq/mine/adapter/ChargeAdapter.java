/*
 * Shows recharge options and keeps a single selection, tracked by index. The selection starts at
 * the first item, and setSelectedPosition redraws the whole list only when the index actually
 * changes. getSelectedRmb and getSelectedDiamond read the item at that index, and both return "0"
 * when the index is not below the item count, for example when the list is empty.
 */
package com.valletro.fq.mine.adapter;

import android.content.Context;
import android.view.View;

import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.ChargeItemBinding;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.ChargeBean;
import com.valletro.fq.stub.utils.PhoneUtils;

public class ChargeAdapter extends BindingRecyclerAdapter<ChargeBean.Charge_listEntity,ChargeItemBinding> {

    /**
     * Index of the selected option; it is compared with each holder's layout position during
     * binding.
     */
    private int selectedPosition = 0;

    public ChargeAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_charges;
    }

    @Override
    protected void bindItem(BindingViewHolder<ChargeItemBinding> holder, ChargeBean.Charge_listEntity item) {
        PhoneUtils.textLength(item.getDiamond());
        holder.binding.moneyText.setText("¥"+item.getRmb());
        holder.binding.mdText.setText(""+item.getDiamond());
        // Only the row whose layout position equals the stored index is drawn as selected.
        holder.binding.chargeLayout.setSelected(selectedPosition==holder.getLayoutPosition());
        // A diamond value of exactly "0" marks a different kind of entry: it hides the price,
        // diamond icon and diamond text, and shows upActivitiesImage with chongzhiText carrying
        // the price instead.
        holder.binding.moneyText.setVisibility(item.getDiamond().equals("0")?View.GONE:View.VISIBLE);
        holder.binding.upActivitiesImage.setVisibility(item.getDiamond().equals("0")?View.VISIBLE:View.GONE);
        holder.binding.mdImage.setVisibility(item.getDiamond().equals("0")?View.GONE:View.VISIBLE);
        holder.binding.mdText.setVisibility(item.getDiamond().equals("0")?View.GONE:View.VISIBLE);
        holder.binding.chongzhiText.setVisibility(item.getDiamond().equals("0")?View.VISIBLE:View.GONE);
        holder.binding.chongzhiText.setText("¥"+item.getRmb());

    }

    public void setSelectedPosition(int selectedPosition) {
        // Passing the current index again does nothing, which avoids a full rebind.
        if(this.selectedPosition!=selectedPosition){
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }
    }

    /**
     * 获得选中的价格
     */
    public String getSelectedRmb() {
        // With an empty list, getItemCount is 0, so the default selection of 0 fails this check
        // and "0" is returned.
        if(selectedPosition<getItemCount()){
            ChargeBean.Charge_listEntity listEntity = getItem(selectedPosition);
            return listEntity.getRmb();
        }else {
            return "0";
        }

    }



    /**
     * Uses the same bounds check as getSelectedRmb and returns the diamond string of the selected
     * item, or "0".
     */
    public String getSelectedDiamond() {
        if(selectedPosition<getItemCount()){
            ChargeBean.Charge_listEntity listEntity = getItem(selectedPosition);
            return listEntity.getDiamond();
        }else {
            return "0";
        }

    }
}
