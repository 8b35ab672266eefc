/*
 * Abstract data binding with two public final view fields, a RecyclerView and a WrapRefreshLayout,
 * so code using one layout can reach them directly; a subclass supplies both through the protected
 * constructor.
 */
package com.valletro.fq.mine.binding;

public abstract class RefreshRecyclerPageBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final com.valletro.fq.stub.view.WrapRefreshLayout refreshLayout;
    protected RefreshRecyclerPageBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.valletro.fq.stub.view.WrapRefreshLayout refreshLayout
    ) {
        // Each field is set once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
