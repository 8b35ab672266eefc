/*
 * The ViewStubProxy field is built by a subclass and holds no inflated view until the stub
 * inflates. Callers go through the proxy to reach the stub or the view and binding it produces.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Binding of a layout that holds only a ViewStub; the stub's own layout is bound when it inflates.
 */
public abstract class ViewStubBinding extends ViewDataBinding {
    public final ViewStubProxy viewStub;

    protected ViewStubBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ViewStubProxy viewStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewStub = viewStub;
    }
}
