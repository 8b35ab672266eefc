/*
 * Binds each blacklist entry's avatar, name, VIP badge and user id, and labels its two action
 * buttons from the entry's type. Clicks on those buttons are throttled by the holder and go
 * through onKickClick and onMuteClick. These turn the type into a boolean and pass it, with the
 * entry, to the one registered OnForbiddenListener. With no listener registered, clicks do
 * nothing.
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;
import android.view.View;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.BlacklistBean;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.UserSeatBinding;

//房间禁言/踢出列表
public class BlacklistAdapter2 extends BindingRecyclerAdapter<BlacklistBean.ListBean, UserSeatBinding> {
    /**
     * Receives the kick and mute callbacks. It is null until setOnForbiddensListener is called.
     * The click handlers read it when the click happens, so a listener set after binding still
     * gets them.
     */
    private OnForbiddenListener listener;

    public BlacklistAdapter2(Context context) {
        super(context);
    }

    public void setOnForbiddensListener(OnForbiddenListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_room_srarch_bank;
    }

    @Override
    protected void bindItem(BindingViewHolder<UserSeatBinding> holder, final BlacklistBean.ListBean item) {
        ImageLoader.loadCircleThumbnail(holder.binding.avatarIv, item.avatar, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        holder.binding.nameTv.setText(item.nickname);
        // The badge shows for any positive level. Only levels 0, 1 and 2 set a name color and
        // icon, so any other value keeps what the recycled view last had.
        holder.binding.vipLevelIv.setVisibility(item.getIs_vip() > 0 ? View.VISIBLE : View.GONE);
        if (item.getIs_vip() == 0) {
            holder.binding.nameTv.setTextColor(context.getResources().getColor(com.valletro.fq.mine.R.color.black));
        } else if (item.getIs_vip() == 1) {
            holder.binding.vipLevelIv.setImageResource(R.mipmap.ic_vip);
            holder.binding.nameTv.setTextColor(context.getResources().getColor(R.color.color_vip));
        } else if (item.getIs_vip() == 2) {
            holder.binding.vipLevelIv.setImageResource(R.mipmap.ic_svip);
            holder.binding.nameTv.setTextColor(context.getResources().getColor(R.color.color_svip));
        }
        final int adapterPosition = holder.getLayoutPosition();
        // The type picks the label pair: 0 offers mute and kick, 1 offers mute and cancel-kick, 2
        // offers cancel-mute and kick, and 3 offers both cancels. Any other value leaves the
        // labels from the previous bind.
        switch (item.type) {
            case 0:
                holder.binding.bannedTv.setText("禁言 >");
                holder.binding.kickOutTv.setText("踢出 >");
                break;
            case 1:
                holder.binding.bannedTv.setText("禁言 >");
                holder.binding.kickOutTv.setText("取消踢出");
                break;
            case 2:
                holder.binding.bannedTv.setText("取消禁言");
                holder.binding.kickOutTv.setText("踢出 >");
                break;
            case 3:
                holder.binding.bannedTv.setText("取消禁言");
                holder.binding.kickOutTv.setText("取消踢出");
                break;

        }
        holder.subscribeThrottledClick(holder.binding.kickOutTv,
                o -> onKickClick(item, o));
        holder.subscribeThrottledClick(holder.binding.bannedTv,
                o -> onMuteClick(item, o));

        holder.binding.uidTv.setText("id:  " + item.user_id);
    }


    private void onKickClick(BlacklistBean.ListBean item, Object o) throws Exception {
        if (listener != null) {
            boolean isCheck = false;
            // The flag is true for types 0 and 2, the types whose kick label offers kicking rather
            // than cancelling. Types 1, 3 and any other value pass false.
            switch (item.type) {
                case 0:
                case 2:
                    isCheck = true;
                    break;
            }
            listener.onKick(isCheck, item);
        }
    }

    private void onMuteClick(BlacklistBean.ListBean item, Object o) throws Exception {
        if (listener != null) {
            boolean isCheck = false;
            // The flag is true for types 2 and 3, the types labelled with cancel-mute, so here
            // true marks an entry that is already muted.
            switch (item.type) {
                case 2:
                case 3:
                    isCheck = true;
                    break;
            }
            listener.onMute(isCheck, item);
        }
    }


    public interface OnForbiddenListener {
        void onMute(boolean isMute, BlacklistBean.ListBean follow);

        void onKick(boolean status, BlacklistBean.ListBean follow);
    }
}
