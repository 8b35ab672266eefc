/*
 * Binds a layout whose root view is the WrapRefreshLayout and which has one RecyclerView by id.
 * mapBindings returns a two-slot array, and the constructor casts slot 0 to the refresh layout and
 * slot 1 to the list. It then tags the root and schedules a first rebind.
 */
package com.valletro.fq.mine.binding;

import android.view.View;

public class RefreshRecyclerPageBindingImpl extends RefreshRecyclerPageBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valletro.fq.mine.R.id.recycler_view, 1);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public RefreshRecyclerPageBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // An array of 2: the root at slot 0, recycler_view at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RefreshRecyclerPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.valletro.fq.stub.view.WrapRefreshLayout) bindings[0]
            );
        // Slot 0 is the root, so clearing the tag on refreshLayout clears it on the root before
        // setRootTag stores this binding there.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // rebind dirty notifications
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
            // Any nonzero value, including the initial all-ones value, means a rebind is still
            // due.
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
        // batch finished
    }
}
