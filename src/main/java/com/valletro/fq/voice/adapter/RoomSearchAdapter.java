/*
 * Binds room search results into user-card rows that show the room picture, the room name and a
 * room id line.
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.HomeSearchContentBean;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.UserCardBinding;

public class RoomSearchAdapter extends BindingRecyclerAdapter<HomeSearchContentBean.RoomListBean, UserCardBinding> {

    public RoomSearchAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_search_room;
    }

    @Override
    protected void bindItem(BindingViewHolder<UserCardBinding> holder, HomeSearchContentBean.RoomListBean item) {
        ImageLoader.loadCircleThumbnail(holder.binding.avatarIv, item.room_image, R.drawable.ic_place, R.drawable.ic_place);
        holder.binding.nickTv.setText(item.room_name);
        // Shows id when it equals pretty_room_id and pretty_room_id otherwise, so the text always
        // reads the pretty_room_id value. item.id must not be null, because equals is called on
        // it.
        holder.binding.uidTv.setText("房间ID：" + (item.id.equals(item.pretty_room_id) ? item.id : item.pretty_room_id));
    }
}
