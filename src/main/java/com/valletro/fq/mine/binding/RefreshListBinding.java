/*
 * Holds final references to a WrapRefreshLayout, a RecyclerView and a TitleBar from one layout.
 * The protected constructor assigns them once, in that argument order, after ViewDataBinding
 * receives the binding component, root and observable-field count.
 */
package com.valletro.fq.mine.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding extends ViewDataBinding {

    @NonNull
    public final com.valletro.fq.stub.view.WrapRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecord;
    @NonNull
    public final com.valletro.fq.stub.view.TitleBar titleBar;

    protected RefreshListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , com.valletro.fq.stub.view.WrapRefreshLayout refreshLayout
            , androidx.recyclerview.widget.RecyclerView rvRecord
            , com.valletro.fq.stub.view.TitleBar titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvRecord = rvRecord;
        this.titleBar = titleBar;
    }
}
