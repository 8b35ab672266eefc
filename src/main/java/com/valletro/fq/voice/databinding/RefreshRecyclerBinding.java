/*
 * Abstract binding that pairs a WrapRefreshLayout with a RecyclerView, both exposed as public
 * final fields set once by the constructor.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.WrapRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final WrapRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses must pass the refresh layout first and the RecyclerView second, matching the
     * assignments below.
     */
    protected RefreshRecyclerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , WrapRefreshLayout refreshLayout
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

}
