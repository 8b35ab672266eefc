/*
 * Exposes a FrameLayout container and a TitleBar as final fields. A subclass resolves both views
 * and passes them to the protected constructor, which initialises the base binding before
 * assigning them.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.TitleBar;

public abstract class TitleContainerBinding extends ViewDataBinding {
    // views
    public final FrameLayout container;
    public final TitleBar titleBar;
    protected TitleContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout container
        , TitleBar titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleBar = titleBar;
    }

}
