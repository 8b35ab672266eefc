/*
 * Binds home-hall list rows of two kinds, chosen by bean.type. Type 1 fills a single room card
 * with the cover, name, online count, lock, tag and red-envelope badges, and a ripple effect. Type
 * 2 hides that card and shows a nested three-column grid of the row's hotRoomList. Taps in the
 * grid go through onHotRoomClick, which passes the tapped room's id to the adapter's RoomJoiner.
 * Each bind of a type 2 row builds a new inner adapter, so the grid shows that row's current list.
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.HomeHallBean;
import com.valletro.fq.stub.room.RoomJoiner;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.HotRoomItemBinding;
import com.snail.antifake.jni.EmulatorDetectUtil;

public class HomeRoomAdapter extends BindingRecyclerAdapter<HomeHallBean.Room_list, HotRoomItemBinding> {
    public HomeRoomAdapter(Context context) {
        super(context);
    }

    /**
     * position comes from the inner grid adapter, which was filled from this same
     * bean.hotRoomList, so the index picks the tapped room out of the list.
     */
    private void onHotRoomClick(HomeHallBean.Room_list bean, BaseQuickAdapter adapter, View view, int position) {
        roomJumper.joinRoom(bean.hotRoomList.get(position).room_id, context);
    }

    /**
     * One joiner per adapter, used by the grid clicks of every row.
     */
    RoomJoiner roomJumper = new RoomJoiner();

    @Override
    protected int getLayoutId() {
        return R.layout.item_home_room;
    }

    @Override
    protected void convert(BindingViewHolder<HotRoomItemBinding> holder, HomeHallBean.Room_list bean) {

        LogUtils.print("HomeRoomAdapter---->>" + bean.type);

        if (bean.type == 1) {
            holder.binding.roomCl.setVisibility(View.VISIBLE);
            holder.binding.rvHotRoom.setVisibility(View.GONE);
            // Visibility and the image load use the same redpackets test, so a recycled view is
            // hidden again when redpackets is 0.
            holder.binding.redEnvelopeIv.setVisibility(bean.redpackets != 0 ? View.VISIBLE : View.GONE);

            if (bean.redpackets != 0) {
                ImageLoader.loadResourceBitmap(holder.binding.redEnvelopeIv, R.mipmap.ic_home_dating_red);
            }

            //房间分类图标
            ImageLoader.loadImage(holder.binding.ivTag, bean.tab_icon);

            Typeface typeFact = Typeface.createFromAsset(context.getAssets(), "fonts/YouSheBiaoTiHei.ttf");
            holder.binding.hotNumTv.setText(bean.online);
            holder.binding.nameTv.setText(bean.room_name);
            ImageLoader.loadCircleThumbnail(holder.binding.roomIv, bean.room_image, R.drawable.ic_room_place,R.drawable.ic_room_place);

            // Only the exact string "1" marks a locked room; null or any other value hides the
            // lock badge.
            holder.setVisible(holder.binding.roomLockRl, TextUtils.equals("1", bean.room_lock));
            holder.setVisible(holder.binding.tagIv, !TextUtils.isEmpty(bean.tag_image));

            ImageLoader.loadImage(holder.binding.tagIv, bean.tag_image);
            // Emulators get a static ripple background and other devices get an animated APNG read
            // from assets. Any exception while building the animated drawable falls back to the
            // same static background.
            try {
                if (EmulatorDetectUtil.isEmulator(context)) {
                    holder.binding.rippleIv.setBackgroundResource(R.drawable.ic_home_room_ripplea);
                } else {
                    com.github.penfeizhou.animation.loader.AssetStreamLoader apngDecoder = new com.github.penfeizhou.animation.loader.AssetStreamLoader(context, "ic_home_room_ripple.png");
                    com.github.penfeizhou.animation.apng.APNGDrawable apngDrawable = new com.github.penfeizhou.animation.apng.APNGDrawable(apngDecoder);
                    holder.binding.rippleIv.setImageDrawable(apngDrawable);
                    apngDrawable.setLoopLimit(0);
                    apngDrawable.registerAnimationCallback(new androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback() {
                        @Override
                        public void onAnimationStart(Drawable d) {
                            super.onAnimationStart(d);
                        }
                    });
                }
            } catch (Exception e) {
                holder.binding.rippleIv.setBackgroundResource(R.drawable.ic_home_room_ripplea);
            }

        } else if (bean.type == 2) {
            holder.binding.roomCl.setVisibility(View.GONE);
            // A null or empty list hides the grid, so a recycled row never shows rooms left over
            // from another bean.
            if (bean.hotRoomList != null && bean.hotRoomList.size() > 0) {
                holder.binding.rvHotRoom.setVisibility(View.VISIBLE);
                MusicListAdapter musicListAdapter = new MusicListAdapter(12, R.layout.item_room_recommend);
                // Three columns, so for example 7 rooms lay out as rows of 3, 3 and 1.
                holder.binding.rvHotRoom.setLayoutManager(new GridLayoutManager(context, 3));
                holder.binding.rvHotRoom.setAdapter(musicListAdapter);
                musicListAdapter.addData(bean.hotRoomList);
                musicListAdapter.setOnItemClickListener((adapter2, view2, position) -> onHotRoomClick(bean, adapter2, view2, position));
            } else {
                holder.binding.rvHotRoom.setVisibility(View.GONE);
            }
        }
    }
}
