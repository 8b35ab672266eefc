/*
 * Gives final access to two images and two texts of a gold item row. A subclass hands the found
 * views to the constructor, which sets up ViewDataBinding first and then stores imageView,
 * newImageView, goldCountText and nameText.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GoldItemBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final ImageView newImageView;
    public final TextView goldCountText;
    public final TextView nameText;

    protected GoldItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
            , ImageView imageView
            , ImageView newImageView
            , TextView goldCountText
            , TextView nameText
            ) {
        super(bindingComponent, root_, localFieldCount);
        this.imageView = imageView;
        this.newImageView = newImageView;
        this.goldCountText = goldCountText;
        this.nameText = nameText;
    }
}
