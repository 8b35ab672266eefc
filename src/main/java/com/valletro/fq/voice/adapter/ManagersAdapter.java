/*
 * Lists room members with avatar, nickname, VIP name color and display id, plus a toggle label
 * that sets or removes manager status. The role passed at construction decides whether the label
 * shows at all. Each item's manager flag decides the label's text, the checked state and which
 * listener method a click calls. The listener is read when the click happens, so it can be set
 * after the rows are bound.
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;
import android.view.View;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.RoomManagers;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.UserSexBaseBinding;

//房间管理
public class ManagersAdapter extends BindingRecyclerAdapter<RoomManagers, UserSexBaseBinding> {

    private OnManagerListener listener;

    /**
     * Only role 2 makes the manager toggle visible; any other role hides it on every row.
     */
    private int role = 0;

    public ManagersAdapter(Context context, int role) {
        super(context);
        this.role = role;
    }

    public void setOnManagersListener(OnManagerListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_room_account;
    }

    @Override
    protected void bindItem(BindingViewHolder<UserSexBaseBinding> holder, final RoomManagers item) {
        ImageLoader.loadCircleThumbnail(holder.binding.avatarIv, item.getAvatar(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        holder.binding.uidTv.setText(item.getNickname());
        // Only the string "1" counts as manager. A null Is_manager gives false here and at the
        // equals call below.
        final boolean isCheck = "1".equals(item.getIs_manager());
        holder.binding.setChecked(isCheck);
        holder.binding.nameTv.setText(isCheck ? "取消管理" : "设为管理");
        holder.setVisible(holder.binding.nameTv, role == 2);
        // A value of "2" hides the toggle even for role 2, so such rows offer no action.
        if ("2".equals(item.getIs_manager())) {
            holder.setVisible(holder.binding.nameTv, false);
        }
        // The position and isCheck are captured at bind time and passed unchanged on click, so
        // they reflect the list as it was when this row was last bound.
        final int adapterPosition = holder.getLayoutPosition();
        holder.subscribeThrottledClick(holder.binding.nameTv,
                o -> onManagerClick(isCheck, adapterPosition, item, o));

        holder.binding.vipLevelIv.setVisibility(item.getIs_vip() > 0 ? View.VISIBLE : View.GONE);
        if (item.getIs_vip() == 0) {
            holder.binding.uidTv.setTextColor(context.getResources().getColor(com.valletro.fq.mine.R.color.black));
        } else if (item.getIs_vip() == 1) {
            holder.binding.vipLevelIv.setImageResource(R.mipmap.ic_vip);
            holder.binding.uidTv.setTextColor(context.getResources().getColor(R.color.color_vip));
        } else if (item.getIs_vip() == 2) {
            holder.binding.vipLevelIv.setImageResource(R.mipmap.ic_svip);
            holder.binding.uidTv.setTextColor(context.getResources().getColor(R.color.color_svip));
        }
        // This runs after the level branches, so the badge is hidden for every level while the
        // name color set above stays.
        holder.binding.vipLevelIv.setVisibility(View.GONE);

        holder.binding.checkTv.setText("id:  " + item.getPretty_id());

    }


    private void onManagerClick(boolean isCheck, final int adapterPosition, RoomManagers item, Object v) throws Exception {
        if (listener != null) {
            if (isCheck) {
                listener.removeManager(adapterPosition, item);
            } else {
                listener.addManager(adapterPosition, item);
            }
        }
    }


    public interface OnManagerListener {
        void removeManager(int adapterPosition, RoomManagers item);

        void addManager(int adapterPosition, RoomManagers item);

    }
}
