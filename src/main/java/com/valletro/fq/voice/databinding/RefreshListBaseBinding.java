/*
 * Stores a list and its refresh container as final fields for layouts that need nothing else;
 * HomeChildListBinding fills them, and its refresh container is also its root view.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.WrapRefreshLayout;

public abstract class RefreshListBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final WrapRefreshLayout refreshLayout;

    protected RefreshListBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , WrapRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        // Set once here; HomeChildListBinding reads refreshLayout right after this returns to
        // clear its tag.
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
