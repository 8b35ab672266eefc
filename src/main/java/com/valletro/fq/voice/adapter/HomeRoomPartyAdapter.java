/*
 * Binds each party room onto one card: visitor count, name, cover with a placeholder, a
 * classification image, a lock badge and a tab icon. Each badge is shown only when its source
 * string is non-empty, and the lock badge shows only when room_lock is "1".
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.HomeInfo;
import com.valletro.fq.stub.binding.RoomItemBaseBinding;
import com.valletro.fq.voice.R;

public class HomeRoomPartyAdapter extends BindingRecyclerAdapter<HomeInfo.RoomBean, RoomItemBaseBinding>{
    public HomeRoomPartyAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_home_room_party_two;
    }

    @Override
    protected void convert(BindingViewHolder<RoomItemBaseBinding> holder, HomeInfo.RoomBean bean) {
        holder.binding.hotNumTv.setText(bean.getVisitor_number_str());

        // Visibility is set before the load, so an empty tag_image leaves the view hidden whatever
        // the loader does.
        holder.setVisible(holder.binding.classifyIv, !TextUtils.isEmpty(bean.getTag_image()));
        ImageLoader.loadImage(holder.binding.classifyIv, bean.getTag_image());
        holder.binding.nameTv.setText(bean.getRoom_name());
        ImageLoader.loadTransformedImage(holder.binding.roomIv,
                bean.getRoom_image(), R.drawable.room_iv_zw, R.drawable.room_iv_zw, 12);

        // Only "1" counts as locked; null or any other value hides the badge.
        holder.setVisible(holder.binding.roomLockRl, TextUtils.equals("1", bean.getRoom_lock()));
        holder.setVisible(holder.binding.tagIv, !TextUtils.isEmpty(bean.getTab_icon()));
        ImageLoader.loadImage(holder.binding.tagIv, bean.getTab_icon());
    }
}
