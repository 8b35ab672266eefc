/*
 * Binds a layout holding one ViewStub. mapBindings puts the root LinearLayout in slot 0 and the
 * stub in slot 1. The private constructor wraps the stub in a ViewStubProxy and links the proxy
 * back to this binding. It then tags the root and marks itself dirty. executeBindings clears the
 * shared dirty flags and, once the stub has inflated and produced its own binding, drives that
 * child binding in the same pass.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.valletro.fq.mine.R;

public class ViewStubHolderBindingImpl extends ViewStubHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view_stub takes slot 1, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_stub, 1);
    }
    @NonNull
    private final LinearLayout mRootLayout;

    /**
     * -1L has all bits set, so the binding is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ViewStubHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the stub.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewStubHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[1])
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // This must follow the super call, which is where viewStub is assigned. Linking the proxy
        // to this binding lets the child binding created on inflation be tied to this one.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        // Sets 0x1L and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Collapses the flags to 0x1L under the instance lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked here, not those of a child inflated from
            // the stub.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears this binding's own flags under the lock before any child work, so an
        // invalidateAll arriving during the child pass sets 0x1L again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Once the stub has been inflated, its own binding is executed as well.
            if(viewStub.getBinding()!=null){
                // Before the stub inflates, getBinding() gives null, and only this binding's flags
                // are cleared.
                executeBindingsOn(viewStub.getBinding());
            }
    }
}
