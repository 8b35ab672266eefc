/*
 * Lists room modes as single-text rows. Each row shows room_mode, and its selected state follows
 * isSelect, so a change of selection shows only after the items are updated and rebound.
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;

import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.RoomModes;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.SingleTextBinding;

public class RoomModeAdapter extends BindingRecyclerAdapter<RoomModes,SingleTextBinding> {

    public RoomModeAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_home_room_type;
    }

    @Override
    protected void convert(BindingViewHolder<SingleTextBinding> holder, RoomModes item) {
        holder.binding.titleTv.setText(item.getRoom_mode());
        holder.binding.titleTv.setSelected(item.isSelect());
    }
}
