/*
 * Holds final references to a list item's primary and secondary TextViews and its icon ImageView,
 * which a subclass passes once to the protected constructor.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PlainItemBinding extends ViewDataBinding {
    public final TextView primaryTv;
    public final ImageView iconIv;
    public final TextView secondaryTv;

    /**
     * Both TextViews share a type, so passing them in swapped order would compile and bind
     * primaryTv to the other view.
     */
    protected PlainItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView primaryTv, ImageView iconIv, TextView secondaryTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryTv = primaryTv;
        this.iconIv = iconIv;
        this.secondaryTv = secondaryTv;
    }

}
