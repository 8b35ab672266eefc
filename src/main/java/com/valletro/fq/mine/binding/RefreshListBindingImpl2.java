/*
 * Resolves a layout's WrapRefreshLayout and RecyclerView and passes them to RefreshListBinding2.
 * The static table maps the two ids to slots, and mapBindings fills a 3-slot array. A lock-guarded
 * dirty flag marks a pending rebind: invalidateAll sets it, and executeBindings clears it.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.mine.R;
import com.valletro.fq.stub.view.WrapRefreshLayout;

public class RefreshListBindingImpl2 extends RefreshListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.refresh_layout to slot 1 and R.id.recycler_view to slot 2. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    private final LinearLayout rootLayout;
    /**
     * Nonzero at start, so the binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    public RefreshListBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // 3 slots covers the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RefreshListBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the RecyclerView first, so slot 2 precedes slot 1 here. A view of
        // another type throws ClassCastException.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (WrapRefreshLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's tag is cleared before setRootTag stores this binding there.
        setRootTag(root);

        // Requests the first rebind with the flag set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock keeps a concurrent invalidateAll from being
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
