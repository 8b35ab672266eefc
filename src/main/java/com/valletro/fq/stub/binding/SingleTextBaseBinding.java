/*
 * Holds a typed reference to a single TextView, which a subclass passes to the protected
 * constructor and which is stored once.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected SingleTextBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView textView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.textView = textView;
    }
}
