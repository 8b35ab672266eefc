/*
 * Abstract data binding that exposes six views of one layout as public final fields, letting
 * callers work with them without finding each by id: two LinearLayouts, two RecyclerViews and two
 * TextViews. A subclass resolves the views and passes them to the protected constructor in
 * parameter order.
 */
package com.valletro.fq.mine.binding;

public abstract class RenewPriceBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout allLl;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout bottomLayout;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView heardRv;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView priceRv;
    @androidx.annotation.NonNull
    public final android.widget.TextView submitTv;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRenew;
    protected RenewPriceBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout allLl
        , android.widget.LinearLayout bottomLayout
        , androidx.recyclerview.widget.RecyclerView heardRv
        , androidx.recyclerview.widget.RecyclerView priceRv
        , android.widget.TextView submitTv
        , android.widget.TextView tvRenew
    ) {
        // After base setup each view is stored once; the order matters because two parameters
        // share each type, so a swapped argument would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.allLl = allLl;
        this.bottomLayout = bottomLayout;
        this.heardRv = heardRv;
        this.priceRv = priceRv;
        this.submitTv = submitTv;
        this.tvRenew = tvRenew;
    }
}
