/*
 * Keeps final references to the icon image and content text of a content item layout. A subclass
 * finds the two views and passes them to the constructor, which stores them after setting up
 * ViewDataBinding.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentItemBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView contentText;

    protected ContentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
            , ImageView iconView
            , TextView contentText
            ) {
        super(bindingComponent, root_, localFieldCount);
        this.iconView = iconView;
        this.contentText = contentText;
    }
}
