/*
 * Abstract data-binding class whose single public field is the root layout, set once by the
 * constructor from what a subclass passes in.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The header of the total rank (header_total_rank); its background follows the rank kind.
 */
public abstract class BaseRankBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * root_ and localFieldCount are handed to ViewDataBinding unchanged.
     */
    protected BaseRankBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , RelativeLayout rootLayout
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
