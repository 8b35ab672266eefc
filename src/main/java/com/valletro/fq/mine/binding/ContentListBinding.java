/*
 * Holds a header view, a RecyclerView and a WrapRefreshLayout as public final fields. A subclass
 * supplies them once through the protected constructor after forwarding the base arguments to
 * ViewDataBinding.
 */
package com.valletro.fq.mine.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.WrapRefreshLayout;

public abstract class ContentListBinding extends ViewDataBinding {

    public final View headerView;
    public final RecyclerView recyclerView;
    public final WrapRefreshLayout refreshLayout;

    /**
     * The three views are stored exactly as passed, with no checks, so null arguments stay null in
     * the fields.
     */
    protected ContentListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                 View headerView, RecyclerView recyclerView, WrapRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
