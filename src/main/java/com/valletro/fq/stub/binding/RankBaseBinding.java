/*
 * Holds typed references to the views of a rank item: two images, the rank text, and rootLayout, a
 * RelativeLayout. The subclass fills rootLayout with the root view itself, so that field doubles
 * as the binding's root reference. Views must be passed in parameter order.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RankBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView avatarImageView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView ranksTxt;

    protected RankBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView imageView
        , ImageView avatarImageView
        , RelativeLayout rootLayout
        , TextView ranksTxt
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.imageView = imageView;
        this.avatarImageView = avatarImageView;
        this.rootLayout = rootLayout;
        this.ranksTxt = ranksTxt;
    }
}
