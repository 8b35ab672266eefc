/*
 * Fills rows of item_home_sign_in from SignBean entries. A row counts as signed only when is_sign
 * is 1, which selects the container and gift background and shows signInType; any other value
 * clears them and hides it.
 */
package com.valletro.fq.stub.adapter;

import android.content.Context;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.binding.GiftSignInBaseBinding;
import com.valletro.fq.stub.entity.task.SignBean;

public class SignInAdapter extends BindingRecyclerAdapter<SignBean, GiftSignInBaseBinding> {

    public SignInAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_home_sign_in;
    }

    @Override
    protected void bindItem(BindingViewHolder<GiftSignInBaseBinding> holder, SignBean item) {
        holder.binding.llContainer.setSelected(item.is_sign == 1);
        holder.binding.giftBg.setSelected(item.is_sign == 1);
        holder.setVisible(holder.binding.signInType, item.is_sign == 1);
        // Builds the label as name, a space, an asterisk and the count, e.g. name "Coin" and num 5
        // give "Coin *5".
        holder.binding.giftName.setText(item.content.name + " *" + item.content.num);
        holder.binding.date.setText(item.task_name);
        //设置图片
        ImageLoader.loadImage(holder.binding.giftImage, item.content.img);
    }
}
