/*
 * Shows room mode tags as a single-choice list and draws the tag at selectedPosition as selected.
 * Loading new items resets the choice to the first tag. setSelectedPosition rebinds every row, and
 * getSelectedModeId reads the mode id of the selected item.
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

//房间标签adapter
public class TagAdapter extends BindingRecyclerAdapter<RoomTags.ModeListBean, TitleBinding> {
    /**
     * Index of the chosen tag. It starts at 0 and goes back to 0 with each new item list.
     */
    private int selectedPosition = 0;

    public TagAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_room_tag;
    }

    @Override
    protected void bindItem(BindingViewHolder<TitleBinding> holder, final RoomTags.ModeListBean item) {
        final int adapterPosition = holder.getAdapterPosition();
        holder.binding.titleTv.setText(item.room_mode);
        // Comparing the holder's adapter position lets only the row at the chosen index render as
        // selected.
        holder.binding.titleTv.setSelected(selectedPosition == adapterPosition);
        holder.binding.titleTv.setTextColor(Color.WHITE);
    }

    @Override
    public void setItems(List<RoomTags.ModeListBean> data) {
        selectedPosition = 0;
        super.setItems(data);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public String getSelectedModeId() {

        // Relies on selectedPosition pointing at a current item; setItems resets it to 0.
        return getItem(this.selectedPosition).mode_id;
    }


}
