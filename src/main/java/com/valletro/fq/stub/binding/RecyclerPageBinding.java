/*
 * Exposes a list page's RecyclerView, WrapRefreshLayout and TitleBar as final fields. A subclass
 * passes the resolved views to the protected constructor, which initialises the base binding first
 * and then assigns each field once.
 */
package com.valletro.fq.stub.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.TitleBar;
import com.valletro.fq.stub.view.WrapRefreshLayout;

public abstract class RecyclerPageBinding extends ViewDataBinding {
    // views
    public final RecyclerView recyclerView;
    public final WrapRefreshLayout refreshLayout;
    public final TitleBar titleBar;
    protected RecyclerPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , WrapRefreshLayout refreshLayout
        , TitleBar titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

}
