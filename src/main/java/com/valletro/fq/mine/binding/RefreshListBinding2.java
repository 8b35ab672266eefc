/*
 * Holds a RecyclerView and a WrapRefreshLayout as public final fields. A subclass sets them once
 * through the protected constructor after passing the base arguments to ViewDataBinding.
 */
package com.valletro.fq.mine.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.WrapRefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final WrapRefreshLayout refreshLayout;

    /**
     * RefreshListBindingImpl2 passes 0 for _localFieldCount. Both views are stored as given.
     */
    protected RefreshListBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView recyclerView, WrapRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
