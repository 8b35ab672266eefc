/*
 * Declares the binding type for an item layout with one image view and one name text view, both
 * held in final public fields set once by the constructor.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GiftItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView nameText;

    protected GiftItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView icon, TextView nameText) {
		super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.nameText = nameText;
    }

}
