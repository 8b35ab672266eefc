/*
 * Holds final references to a gift image and its name and count texts. The constructor's first
 * view parameter, named avatarImage, is stored in giftImage, and GiftNumBindingImpl passes the
 * iv_gift_image view in that position.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GiftNumBinding extends ViewDataBinding {

    public final ImageView giftImage;
    public final TextView giftNameText;
    public final TextView giftNumText;

    protected GiftNumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
            , ImageView avatarImage
            , TextView giftNameText
            , TextView giftNumText
            ) {
        super(bindingComponent, root_, localFieldCount);
        this.giftImage = avatarImage;
        this.giftNameText = giftNameText;
        this.giftNumText = giftNumText;
    }
}
