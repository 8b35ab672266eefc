/*
 * Holds two TextView references of a bound view tree. A subclass sets them once through the
 * protected constructor, and they are read afterwards through final public fields.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmBinding extends ViewDataBinding {

    public final TextView firstTv;
    public final TextView secondTv;

    protected ConfirmBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView firstTv,
        TextView secondTv) {
        super(bindingComponent, root, localFieldCount);
        this.firstTv = firstTv;
        this.secondTv = secondTv;
    }
}
