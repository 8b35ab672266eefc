/*
 * Fills rows of item_dialog_home_greet from UserOnLineData items. Each row shows the selection
 * state on checkTv, a circular avatar with a placeholder image, the name, the city and the age.
 * sexTv takes a colour and icon chosen by the sex field. Taps on checkTv are routed to the
 * adapter's child click listener with the row position.
 */
package com.valletro.fq.stub.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.binding.BaseUserItemBinding;
import com.valletro.fq.stub.entity.UserOnLineData;

public class OnlineUserAdapter extends BindingRecyclerAdapter<UserOnLineData, BaseUserItemBinding> {

    public OnlineUserAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_dialog_home_greet;
    }

    @Override
    protected void bindItem(BindingViewHolder<BaseUserItemBinding> holder, UserOnLineData item) {
        // checkTv's selected state follows item.isSelect, so a selector background on it can show
        // the checked look.
        holder.binding.checkTv.setSelected(item.isSelect);
        ImageLoader.loadCircleThumbnail(holder.binding.avatarIv, item.avatar, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        holder.binding.nameTv.setText(item.nickName);
        // A null or empty city shows the fixed fallback label instead of blank text.
        holder.binding.locationTv.setText(TextUtils.isEmpty(item.city) ? "火星" : TextUtils.concat(item.city));
        holder.binding.sexTv.setText(item.age);
        // Only sex == 1 takes the male colour and icon; any other value, including 0, falls into
        // the female style.
        if (item.sex == 1) {
            holder.binding.sexTv.setSelected(true);
            holder.binding.sexTv.setTextColor(context.getResources().getColor(R.color.FF55A4FF));
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_user_online_male);
            // setCompoundDrawables draws nothing unless bounds are set, so the drawable is sized
            // to its minimum width and height here.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.binding.sexTv.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.binding.sexTv.setSelected(false);
            holder.binding.sexTv.setTextColor(context.getResources().getColor(R.color.FFFF7BA9));
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_user_online_female);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.binding.sexTv.setCompoundDrawables(drawable, null, null, null);
        }
        // Runs on every bind and replaces checkTv's click listener, so a recycled row does not
        // pile up listeners.
        holder.setChildClickListeners(holder.binding.checkTv);
    }
}
