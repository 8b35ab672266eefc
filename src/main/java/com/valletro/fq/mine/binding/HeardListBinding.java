/*
 * Abstract data binding that exposes a single RecyclerView of one layout as a public final field,
 * set once by a subclass constructor.
 */
package com.valletro.fq.mine.binding;

public abstract class HeardListBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView heardRv;
    protected HeardListBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView heardRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heardRv = heardRv;
    }
}
