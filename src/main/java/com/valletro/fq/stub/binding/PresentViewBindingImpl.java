/*
 * Binds a layout consisting of a single PresentView as its root. mapBindings returns a one-slot
 * array holding only that root, which the private constructor passes to the superclass, then tags
 * the root and marks the binding dirty so a rebind is queued.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.dialog.PresentView;

public class PresentViewBindingImpl extends PresentViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view is looked up by id; only the root is collected.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    public PresentViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 1 holds only slot 0, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PresentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is the PresentView, so slot 0 is cast to PresentView and becomes the
        // public presentView field.
        super(bindingComponent, root, 0
            , (PresentView) bindings[0]
            );
        // Clears the root's tag through the field, since presentView and root refer to the same
        // view.
        this.presentView.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
