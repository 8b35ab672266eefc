/*
 * Abstract base class with no views of its own; it passes the component, root and field count
 * straight to ViewDataBinding.
 */
package com.valletro.fq.mine.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DataBindingBase extends ViewDataBinding {
    protected DataBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
