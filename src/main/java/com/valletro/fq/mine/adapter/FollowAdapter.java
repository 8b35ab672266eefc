/*
 * Binds followed-user entries into the item_follows layout, in the same way FanAdapter fills its
 * rows. A null item leaves the row without any of these updates. The enter-room area shows only
 * for a non-zero room id and is registered through the holder's child click listeners. It also
 * holds an OnFollowListener, set through setOnFollowListener, whose callback takes a user id, a
 * follow flag and a row position.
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

public class FollowAdapter extends BindingRecyclerAdapter<FollowFanBean.ListBean, RoomUserBinding> {

    /**
     * Holds the listener given to setOnFollowListener; it stays null until that is called.
     */
    private OnFollowListener followListener;
    public FollowAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_follows;
    }

    @Override
    protected void bindItem(BindingViewHolder<RoomUserBinding> holder, FollowFanBean.ListBean item) {
        // A null entry returns before any view is touched, so the row keeps whatever content it
        // showed before.
        if(item==null){
            return;
        }
        ImageLoader.loadCircleThumbnail(holder.binding.avatarImage,item.getAvatar(),R.drawable.ic_place_avatar,R.drawable.ic_place_avatar);
        holder.binding.nickText.setText(item.getNickname());
        // An empty or null intro is replaced with a fixed default line.
        holder.binding.descText.setText(TextUtils.isEmpty(item.getIntro())?"如果你主动，我们就有故事":item.getIntro());
        GenderUtils.setGenderIcon(holder.binding.sexImage, item.getSex());

        // A room id of 0 hides the enter-room area; a non-zero id shows it, and it is registered
        // for child clicks on the next line.
        holder.setVisible(holder.binding.toRoomLayout,item.getRoom_id()!=0);
        holder.setChildClickListeners(holder.binding.toRoomLayout);
        holder.binding.vipImage.setVisibility(item.getIs_vip()>0?View.VISIBLE:View.GONE);
        // Level 0 sets the name back to black for reused rows; levels 1 and 2 choose the VIP or
        // SVIP badge image and colour.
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
        // A duke id of 0 hides the badge; the background icon is set for every id.
        holder.binding.duckLeImage.setVisibility(item.getDukeId() == 0 ? View.GONE : View.VISIBLE);
        holder.binding.duckLeImage.setBackgroundResource(LevelUtils.getDukeIcon(item.getDukeId()));

    }

    public void setOnFollowListener(OnFollowListener followListener) {
        this.followListener = followListener;
    }

    /**
     * Callback that takes the target user id, a follow flag and the row position.
     */
    public interface OnFollowListener{
        void onFollow(String userId, boolean isFollowed, int position);
    }
}
