/*
 * Exposes eleven views of one layout as public final fields: seven TextViews, one ImageView and
 * three RelativeLayouts. A subclass supplies them through the protected constructor. That
 * constructor first forwards the binding component, root and observable-field count to
 * ViewDataBinding, then assigns each view argument to the field in the same position.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MineMenuBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView fifthTextView;
    @NonNull
    public final RelativeLayout firstLayout;
    @NonNull
    public final RelativeLayout secondLayout;
    @NonNull
    public final RelativeLayout thirdLayout;
    @NonNull
    public final TextView sixthTextView;
    @NonNull
    public final TextView seventhTextView;

    /**
     * With seven TextView parameters, argument order is the only thing tying a view to its field.
     * fifthTextView comes after iconImage and sixthTextView after the three layouts, so callers
     * cannot rely on numeric order alone.
     */
    protected MineMenuBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView firstTextView
            , TextView secondTextView
            , TextView thirdTextView
            , TextView fourthTextView
            , ImageView iconImage
            , TextView fifthTextView
            , RelativeLayout firstLayout
            , RelativeLayout secondLayout
            , RelativeLayout thirdLayout
            , TextView sixthTextView
            , TextView seventhTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.iconImage = iconImage;
        this.fifthTextView = fifthTextView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
    }
}
