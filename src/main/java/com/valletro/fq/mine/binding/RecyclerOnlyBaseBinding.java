/*
 * Holds a single final RecyclerView reference, set once by the constructor after the binding
 * component, root and observed-field count go to ViewDataBinding.
 */
package com.valletro.fq.mine.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOnlyBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected RecyclerOnlyBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
