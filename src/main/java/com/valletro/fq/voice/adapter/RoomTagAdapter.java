/*
 * Shows room type tags as white titles with one position marked selected. setItems moves the
 * selection back to the first tag, and setSelectedPosition moves it and redraws all rows.
 * getSelectedTypeId returns the type id at the selected position.
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;
import android.graphics.Color;

import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.RoomTags;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.TitleBinding;

import java.util.List;

public class RoomTagAdapter extends BindingRecyclerAdapter<RoomTags.ModeListBean.TypeListBean, TitleBinding> {

    public RoomTagAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_room_tag;
    }

    /**
     * Index into the items set last. It starts at 0 and is reset to 0 by setItems.
     */
    private int selectedPosition = 0;

    @Override
    protected void bindItem(BindingViewHolder<TitleBinding> holder, RoomTags.ModeListBean.TypeListBean item) {

        int adapterPosition = holder.getAdapterPosition();
        holder.binding.titleTv.setText(item.type_name);
        // Selection is shown only through the view's selected state, because the text color is
        // forced to white on every row.
        holder.binding.titleTv.setSelected(selectedPosition == adapterPosition);
        holder.binding.titleTv.setTextColor(Color.WHITE);
    }

    @Override
    public void setItems(List<RoomTags.ModeListBean.TypeListBean> items) {
        selectedPosition = 0;
        super.setItems(items);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public String getSelectedTypeId() {
        // Assumes selectedPosition is a valid index into the current items.
        RoomTags.ModeListBean.TypeListBean item = getItem(selectedPosition);
        return item.type_id;
    }
}
