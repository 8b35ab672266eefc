/*
 * Binds a FrameLayout whose one registered child is a ViewStub, wrapping the stub in a
 * ViewStubProxy and linking the proxy back to this binding. When the stub later inflates, the
 * proxy can produce a binding for the inflated layout. executeBindings then forwards pending work
 * to that binding, so a rebind of the outer layout also refreshes the inner one.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.valletro.fq.voice.R;

public class ViewStubBindingImpl extends ViewStubBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_stub, 1);
    }

    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ViewStubBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewStubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The raw ViewStub from slot 1 is wrapped before the base constructor stores it, so the
        // field holds a proxy rather than the stub.
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[1]));
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This must follow super so that viewStub is already set. It gives the proxy this binding,
        // whose component is used when the inflated layout is bound.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding is null before inflation, or when the inflated layout has no binding, so
        // nothing is forwarded in those cases.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
}
