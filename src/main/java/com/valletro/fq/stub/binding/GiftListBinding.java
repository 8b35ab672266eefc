/*
 * Declares the binding type for a layout with an inner linear layout, a recycler view and a text
 * view, each kept in a final public field.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GiftListBinding extends ViewDataBinding {
    public final LinearLayout giftLayout;
    public final RecyclerView giftList;
    public final TextView firstChargeText;

    /**
     * The three parameters have distinct types, so an argument placed in the wrong position fails
     * to compile rather than filling the wrong field.
     */
    protected GiftListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout giftLayout, RecyclerView giftList, TextView firstChargeText) {
		super(bindingComponent, root, localFieldCount);
        this.giftLayout = giftLayout;
        this.giftList = giftList;
        this.firstChargeText = firstChargeText;
    }

}
