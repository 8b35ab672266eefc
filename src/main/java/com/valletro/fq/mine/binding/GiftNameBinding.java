/*
 * Exposes the gift image, name text and number text of a gift name row as final fields. A subclass
 * finds the three views and passes them in, and the constructor sets up ViewDataBinding before
 * storing them.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GiftNameBinding extends ViewDataBinding {

    public final ImageView giftImage;
    public final TextView nameText;
    public final TextView numberText;

    protected GiftNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
            , ImageView giftImage
            , TextView nameText
            , TextView numberText
            ) {
        super(bindingComponent, root_, localFieldCount);
        this.giftImage = giftImage;
        this.nameText = nameText;
        this.numberText = numberText;
    }
}
