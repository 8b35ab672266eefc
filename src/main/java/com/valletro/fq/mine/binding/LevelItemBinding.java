/*
 * Exposes the icon image, level text and name text of a level item row as final fields. The
 * constructor stores them after ViewDataBinding is initialized with the root and its
 * observed-field count.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LevelItemBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView levelText;
    public final TextView nameText;

    protected LevelItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
            , ImageView iconView
            , TextView levelText
            , TextView nameText
            ) {
        super(bindingComponent, root_, localFieldCount);
        this.iconView = iconView;
        this.levelText = levelText;
        this.nameText = nameText;
    }
}
