/*
 * Abstract data binding exposing a RecyclerView and a TextView of one layout as final fields that
 * a subclass constructor fills once.
 */
package com.valletro.fq.mine.binding;

public abstract class DressUpListBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView dressUpEmptyTv;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected DressUpListBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView dressUpEmptyTv
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // Base setup runs first with the local field count, which sets how many observable fields
        // the binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.dressUpEmptyTv = dressUpEmptyTv;
        this.recyclerView = recyclerView;
    }
}
