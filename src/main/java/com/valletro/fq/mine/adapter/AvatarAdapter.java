/*
 * Binds a list of image URL strings into grid rows. An empty entry becomes the add-album tile, and
 * any other entry loads its image with the avatar placeholder. A divider and the rowLayout overlay
 * are toggled on each bind, and rowLayout is always registered for child clicks.
 */
package com.valletro.fq.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.ImageRowBinding;
import com.valletro.fq.stub.adapter.BindingRecyclerAdapter;
import com.valletro.fq.stub.adapter.BindingViewHolder;
import com.valletro.fq.stub.utils.UserManager;

public class AvatarAdapter extends BindingRecyclerAdapter<String, ImageRowBinding> {

    public AvatarAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_profile_avatar;
    }

    @Override
    protected void convert(BindingViewHolder<ImageRowBinding> helper, String item) {
        // A null or empty string selects the add tile, and its overlay stays hidden whatever the
        // user state.
        if (TextUtils.isEmpty(item)) {
            ImageLoader.loadResource(helper.binding.imageView, R.drawable.ic_add_album);
            helper.binding.divider.setVisibility(View.GONE);
            helper.binding.rowLayout.setVisibility(View.GONE);
        } else {
            // The overlay shows only when the current user's vip is 0 and the row is at position 3
            // or later. For example, with vip 0, positions 0 to 2 stay plain and position 3 gets
            // the overlay. Both branches set visibility because a recycled row keeps its previous
            // state.
            if (UserManager.getUser().getVip() == 0 && helper.getLayoutPosition() > 2) {
                helper.binding.divider.setVisibility(View.VISIBLE);
                helper.binding.rowLayout.setVisibility(View.VISIBLE);
            } else {
                helper.binding.divider.setVisibility(View.GONE);
                helper.binding.rowLayout.setVisibility(View.GONE);
            }
            ImageLoader.loadTransformedImage(helper.binding.imageView, item, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar, 12);
        }
        helper.setChildClickListeners(helper.binding.rowLayout);
    }

}
