/*
 * Holds typed references to the two text views of a number-and-description item. A subclass passes
 * descTv before numberTv, and each is stored once in a final field.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NumberDescBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView descTv;
    @NonNull
    public final TextView numberTv;

    protected NumberDescBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView descTv
        , TextView numberTv
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.descTv = descTv;
        this.numberTv = numberTv;
    }
}
