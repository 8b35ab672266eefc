/*
 * Binds people search results: avatar, nickname, pretty_id, sex icon, a shortcut into the user's
 * room, VIP icon and name colour, duke icon, level badge and online state. Later checks in convert
 * can override earlier visibility, so the order of steps matters.
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;
import android.view.View;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.HomeSearchContentBean;
import com.valletro.fq.stub.utils.level.LevelUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.UserInfoBinding3;

public class SearchPeopleAdapter extends BindingRecyclerAdapter<HomeSearchContentBean.MemberListBean, UserInfoBinding3> {
    public SearchPeopleAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_search_people;
    }

    @Override
    protected void convert(BindingViewHolder<UserInfoBinding3> holder, HomeSearchContentBean.MemberListBean bean) {
        ImageLoader.loadCircleThumbnail(holder.binding.avatarIv, bean.avatar, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        holder.binding.nickTv.setText(bean.nickname);
        holder.binding.uidTv.setText("ID: " + bean.pretty_id);
        // sex 1 shows the boy icon, 2 the girl icon, and any other value hides the view.
        if (bean.sex == 1) {
            holder.setVisible(holder.binding.sexIv, true);
            holder.binding.sexIv.setImageResource(R.drawable.ic_sex_boy);
        } else if (bean.sex == 2) {
            holder.setVisible(holder.binding.sexIv, true);
            holder.binding.sexIv.setImageResource(R.drawable.ic_sex_girl);
        } else {
            holder.setVisible(holder.binding.sexIv, false);
        }
        // A room_id of 0 hides the shortcut. The shortcut is registered for child clicks either
        // way.
        holder.setVisible(holder.binding.toRoom, bean.room_id != 0);
        holder.setChildClickListeners(holder.binding.toRoom);

        // Any is_vip above 0 shows the VIP view; 1 and 2 choose the icon and name colour, and 0
        // resets the name to black.
        holder.binding.vipLevelIv.setVisibility(bean.is_vip > 0 ? View.VISIBLE : View.GONE);
        //VIP图标
        if (bean.is_vip == 0) {
            holder.binding.nickTv.setTextColor(context.getResources().getColor(R.color.black));
        } else if (bean.is_vip == 1) {
            holder.binding.vipLevelIv.setImageResource(R.mipmap.ic_vip);
            holder.binding.nickTv.setTextColor(context.getResources().getColor(R.color.color_vip));
        } else if (bean.is_vip == 2) {
            holder.binding.vipLevelIv.setImageResource(R.mipmap.ic_svip);
            holder.binding.nickTv.setTextColor(context.getResources().getColor(R.color.color_svip));
        }
        //爵位图标
        holder.binding.duckLeIv.setVisibility(bean.duke_id == 0 ? View.GONE : View.VISIBLE);
        // The background is set from getDukeIcon even when duke_id is 0 and the view is hidden.
        holder.binding.duckLeIv.setBackgroundResource(LevelUtils.getDukeIcon(bean.duke_id));
        //等级
        if (bean.lv_dengji > 0) {
            holder.setVisible(holder.binding.levelTv, true);
            LevelUtils.applyLevelStyle(context, holder.binding.levelTv, bean.lv_dengji);
        } else {
            holder.setVisible(holder.binding.levelTv, false);
        }
        //是否在线
        if(bean.state_online==1){
            // Runs after the room_id check, so for state_online 1 it wins: both views end up
            // hidden even when room_id is non-zero.
            holder.binding.toRoom.setVisibility(View.GONE);
            holder.binding.tvUserState.setVisibility(View.GONE);
        }
    }
}
