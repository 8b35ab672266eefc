/*
 * Abstract data binding exposing a LinearLayout and a RecyclerView of one layout as public final
 * fields; a subclass supplies both to the protected constructor.
 */
package com.valletro.fq.mine.binding;

public abstract class RulesBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rlRootView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRules;
    protected RulesBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout rlRootView
        , androidx.recyclerview.widget.RecyclerView rvRules
    ) {
        // Each view is stored once, after base setup.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlRootView = rlRootView;
        this.rvRules = rvRules;
    }
}
