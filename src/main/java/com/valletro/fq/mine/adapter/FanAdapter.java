/*
 * Binds follow/fan list entries into the item_follows layout, filling the avatar, nickname, intro,
 * gender icon, VIP badge, name colour and duke badge. The enter-room area appears only for users
 * whose room id is non-zero. It is registered through the holder's child click listeners, so taps
 * on it go to whatever the base adapter routes child clicks to.
 */
package com.valletro.fq.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.RoomUserBinding;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.FollowFanBean;
import com.valletro.fq.stub.utils.GenderUtils;
import com.valletro.fq.stub.utils.level.LevelUtils;

public class FanAdapter extends BindingRecyclerAdapter<FollowFanBean.ListBean, RoomUserBinding> {

    public FanAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_follows;
    }

    @Override
    protected void bindItem(BindingViewHolder<RoomUserBinding> holder, FollowFanBean.ListBean item) {
        ImageLoader.loadCircleThumbnail(holder.binding.avatarImage,item.getAvatar(),R.drawable.ic_place_avatar,R.drawable.ic_place_avatar);
        holder.binding.nickText.setText(item.getNickname());
        // An empty or null intro falls back to a fixed default line, so the description view is
        // never left blank.
        holder.binding.descText.setText(TextUtils.isEmpty(item.getIntro())?"如果你主动，我们就有故事":item.getIntro());
        GenderUtils.setGenderIcon(holder.binding.sexImage, item.getSex());

        // A room_id of 0 hides the enter-room area; any other value shows it, and it is then
        // registered for child clicks.
        holder.setVisible(holder.binding.toRoomLayout,item.getRoom_id()!=0);
        holder.setChildClickListeners(holder.binding.toRoomLayout);
        holder.binding.vipImage.setVisibility(item.getIs_vip()>0?View.VISIBLE:View.GONE);
        // A non-VIP name is set back to black because rows are reused; 1 and 2 choose the VIP or
        // SVIP badge and colour.
        if (item.getIs_vip()== 0){
            holder.binding.nickText.setTextColor(context.getResources().getColor(R.color.black));
        }
        else if (item.getIs_vip()== 1){
            holder.binding.vipImage.setImageResource(R.mipmap.ic_vip);
            holder.binding.nickText.setTextColor(context.getResources().getColor(R.color.color_vip));
        }
        else if (item.getIs_vip()== 2){
            holder.binding.vipImage.setImageResource(R.mipmap.ic_svip);
            holder.binding.nickText.setTextColor(context.getResources().getColor(R.color.color_svip));
        }
        // A duke id of 0 hides the badge, and the icon is resolved for every value.
        holder.binding.duckLeImage.setVisibility(item.getDukeId() == 0 ? View.GONE : View.VISIBLE);
        holder.binding.duckLeImage.setBackgroundResource(LevelUtils.getDukeIcon(item.getDukeId()));

    }
}
