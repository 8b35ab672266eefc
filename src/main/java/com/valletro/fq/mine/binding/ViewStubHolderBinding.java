/*
 * Wraps a layout whose only referenced child is a ViewStub. It exposes that stub through a final
 * ViewStubProxy, which ViewStubHolderBindingImpl builds and passes in.
 */
package com.valletro.fq.mine.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class ViewStubHolderBinding extends ViewDataBinding {
    @NonNull
    public final ViewStubProxy viewStub;
    /**
     * _localFieldCount goes unchanged to ViewDataBinding, and the proxy becomes the viewStub
     * field.
     */
    protected ViewStubHolderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ViewStubProxy viewStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewStub = viewStub;
    }
}
