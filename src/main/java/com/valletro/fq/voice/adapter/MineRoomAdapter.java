/*
 * Binds the user's own rooms: cover, name, "ID：" plus the room id, a mode tag shown only when
 * non-empty, and lock and live badges shown only for the string "1". The type given at
 * construction decides for every row whether the more-options area is hidden (type 0) or, when
 * tapped, passes the room's id and name to the ResultCallback.
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.MineRooms;
import com.valletro.fq.stub.utils.ResultCallback;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.RoomItemBinding2;

public class MineRoomAdapter extends BindingRecyclerAdapter<MineRooms.MyroomListBean, RoomItemBinding2> {

    /**
     * Fixed for the adapter's life, so all rows share the same more-options behaviour and recycled
     * views never mix the two states.
     */
    int type;
    private ResultCallback clickListener;

    public MineRoomAdapter(Context context, int type, ResultCallback clickListener) {
        super(context);
        this.type = type;
        this.clickListener = clickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_mine_room;
    }

    @Override
    protected void convert(BindingViewHolder<RoomItemBinding2> holder, MineRooms.MyroomListBean bean) {
        //设置房间头像
        ImageLoader.loadCircleThumbnail(holder.binding.avatarIv, bean.getRoom_image(), R.drawable.ic_place,R.drawable.ic_place);
        //设置房间名
        holder.binding.nickTv.setText(bean.getRoom_name());
        //设置房间id
        holder.binding.uidTv.setText("ID：" + bean.getRoom_id());
        //设置房间模式
        holder.binding.roomTagTv.setText(bean.getRoom_type());
        // The tag text is set first, then the view is hidden when room_type is null or empty.
        holder.setVisible(holder.binding.roomTagTv, !TextUtils.isEmpty(bean.getRoom_type()));
        //房间是否上锁
        holder.setVisible(holder.binding.lockIv, "1".equals(bean.getRoom_lock()));
        //房间是否直播状态
        holder.setVisible(holder.binding.liveIv, "1".equals(bean.getIs_live()));

        if (type == 0) {
            holder.binding.itemMoreLl.setVisibility(View.GONE);
        } else {
            holder.binding.itemMoreLl.setOnClickListener(v -> onRoomSettingsClick(bean, v));

        }

    }

    //房间设置点击事件
    private void onRoomSettingsClick(MineRooms.MyroomListBean bean, View view) {
        // A null callback makes the tap do nothing.
        if (clickListener != null) {
            clickListener.onResult(bean.getRoom_id(), bean.getRoom_name());
        }
    }

}
