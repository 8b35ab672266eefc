/*
 * Binds a view tree whose only tracked view is the root LinearLayout. With no id map, mapBindings
 * fills just slot 0 of a one-slot array, which the private constructor casts and keeps. The rest
 * follows a dirty-flag cycle: invalidateAll sets one bit and requests a rebind, and
 * executeBindings clears it again.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyLayoutBinding extends DataBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no child view gets a slot and the array holds only the root.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1;

    public EmptyLayoutBinding(DataBindingComponent rootBindingComponent, View view) {
        this(rootBindingComponent, view, mapBindings(rootBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private EmptyLayoutBinding(DataBindingComponent rootBindingComponent, View root, Object[] bindings) {
        super(rootBindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Slot 0 is cast without a check, so a root of any other type throws ClassCastException
        // here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
