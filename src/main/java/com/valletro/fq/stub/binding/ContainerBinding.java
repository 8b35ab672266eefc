/*
 * Exposes the single LinearLayout of a container layout as a final field, set once by a subclass
 * through the protected constructor after the base binding is initialised.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    // views
    public final LinearLayout rootLayout;
    protected ContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
