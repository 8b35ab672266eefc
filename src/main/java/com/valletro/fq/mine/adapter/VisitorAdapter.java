/*
 * Binds visitor history rows: visit time, gender icon, nickname, circular avatar thumbnail and a
 * follow button whose state comes from isAttention. A null item returns early and leaves whatever
 * the recycled row last showed. The follow button is registered for child clicks so that taps
 * reach the adapter's listener.
 */
package com.valletro.fq.mine.adapter;

import android.content.Context;
import android.graphics.Color;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.UserItemBaseBinding;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.entity.VisitorBean;
import com.valletro.fq.stub.utils.GenderUtils;

public class VisitorAdapter extends BindingRecyclerAdapter<VisitorBean.HistoryListBean, UserItemBaseBinding> {

    public VisitorAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_visitors;
    }


    @Override
    protected void convert(BindingViewHolder<UserItemBaseBinding> holder, VisitorBean.HistoryListBean item) {
        if (item == null) {
            return;
        }
        holder.binding.onlineTime.setText(item.getCtime());
        GenderUtils.setGenderIcon(holder.binding.sexIcon, item.getSex());
        holder.binding.nickname.setText(item.getNickname());
        ImageLoader.loadCircleThumbnail(holder.binding.avatar, item.getAvatar(),R.drawable.ic_place_avatar,R.drawable.ic_place_avatar);

        // isAttention is a string compared with "true", and any other value, such as "false" or
        // "1", gives the unfollowed look: unselected, with white text. It must be non-null because
        // equals is called on it.
        holder.binding.attention.setSelected(item.getIsAttention().equals("true"));
        holder.binding.attention.setText(item.getIsAttention().equals("true") ?"已关注":"关注");
        holder.binding.attention.setTextColor(item.getIsAttention().equals("true") ?0xFF9B9B9B:Color.WHITE);
        holder.setChildClickListeners(holder.binding.attention);
    }
}
