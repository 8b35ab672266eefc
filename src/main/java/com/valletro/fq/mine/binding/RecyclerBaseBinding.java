/*
 * Holds a single RecyclerView of a layout as a public final field, passed in by a subclass that
 * finds it.
 */
package com.valletro.fq.mine.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final RecyclerView aRecyclerView;

    protected RecyclerBaseBinding(DataBindingComponent bindingComponent, View view, int localFieldCount
            , RecyclerView aRecyclerView
    ){
        super(bindingComponent, view, localFieldCount);
        this.aRecyclerView = aRecyclerView;
    }

}
