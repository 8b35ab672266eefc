/*
 * Abstract binding that holds typed references to a layout's two images and its relative
 * container. A subclass finds the views and passes them to the protected constructor, which stores
 * each one in a public final field, so callers skip repeated view lookups.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActiveCloseBinding extends ViewDataBinding {
    public final ImageView activeImage;
    public final ImageView closeButton;
    public final RelativeLayout containerLayout;

    protected ActiveCloseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView activeImage
            , ImageView closeButton
            , RelativeLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeImage = activeImage;
        this.closeButton = closeButton;
        this.containerLayout = containerLayout;
    }
}
