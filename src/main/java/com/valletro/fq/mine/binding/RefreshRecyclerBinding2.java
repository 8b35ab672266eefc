/*
 * Gives callers typed, final access to the RecyclerView and the WrapRefreshLayout of a
 * refresh-list layout. RefreshRecyclerBindingImpl looks both views up in the inflated layout and
 * hands them in.
 */
package com.valletro.fq.mine.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.WrapRefreshLayout;

public abstract class RefreshRecyclerBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final WrapRefreshLayout refreshLayout;
    /**
     * The parameter order is recyclerView then refreshLayout. _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected RefreshRecyclerBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, WrapRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
