/*
 * Binds a layout whose root is itself the RecyclerView. mapBindings is asked for one slot, the
 * root lands in slot 0, and that view becomes the recyclerView field. Construction then tags the
 * root with this binding and schedules a first rebind, which only clears the dirty flag.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerOnlyBinding extends RecyclerOnlyBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes= null;

    /**
     * Null because no view besides the root is mapped, so mapBindings fills only slot 0.
     */
    private static final SparseIntArray sViewsWithIds= null;

    public RecyclerOnlyBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    private RecyclerOnlyBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (RecyclerView) bindings[0]);
        // The root is the recyclerView field itself, so its layout tag is cleared through that
        // field.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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

    private long mDirtyFlags = -1L;
}
