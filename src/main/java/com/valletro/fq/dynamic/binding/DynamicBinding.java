/*
 * Abstract binding holding the root RelativeLayout, a FrameLayout container and a TitleBar as
 * public final fields; DynamicBindingImpl supplies them from the views it maps out of
 * activity_dynamic.
 */
package com.valletro.fq.dynamic.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.TitleBar;

public abstract class DynamicBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final FrameLayout fragmentContainer;
    public final TitleBar titleBar;

    protected DynamicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rootLayout, FrameLayout fragmentContainer, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.titleBar = titleBar;
    }
}
