/*
 * Holds three TextView references of a bound view tree. A subclass sets them once through the
 * protected constructor, and they are read afterwards through final public fields. The parameters
 * follow the field names alphabetically.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StatusDialogBinding extends ViewDataBinding {

    public final TextView backTv;
    public final TextView exchangeTv;
    public final TextView statusTv;

    protected StatusDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        TextView backTv, TextView exchangeTv, TextView statusTv) {
        super(bindingComponent, root, localFieldCount);
        this.backTv = backTv;
        this.exchangeTv = exchangeTv;
        this.statusTv = statusTv;
    }
}
