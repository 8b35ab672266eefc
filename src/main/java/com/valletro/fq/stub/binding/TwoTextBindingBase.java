/*
 * Holds two text views, joinYoungerTv and knownTv, as public final fields set once by a subclass
 * constructor.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBindingBase extends ViewDataBinding {

    public final TextView joinYoungerTv;
    public final TextView knownTv;
    /**
     * localFieldCount passes straight to ViewDataBinding; JoinYoungerBinding supplies 0.
     */
    protected TwoTextBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView joinYoungerTv, TextView knownTv) {
        super(bindingComponent, root, localFieldCount);
        this.joinYoungerTv = joinYoungerTv;
        this.knownTv = knownTv;
    }
}
