/*
 * Holds final references to an image, a row LinearLayout and a plain divider View. A subclass
 * passes the found views to the protected constructor, which sets up ViewDataBinding before
 * storing each one.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final LinearLayout rowLayout;
    public final View divider;

    protected ImageRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
            , ImageView imageView
            , LinearLayout rowLayout
            , View divider
            ) {
        super(bindingComponent, root_, localFieldCount);
        this.imageView = imageView;
        this.rowLayout = rowLayout;
        this.divider = divider;
    }
}
