/*
 * Builds the binding for a layout rooted at a WrapRefreshLayout with one RecyclerView inside.
 * mapBindings fills two slots, and the root slot becomes refreshLayout while slot 1 becomes
 * recyclerView. The rebind methods coordinate through mDirtyFlags under this object's lock.
 */
package com.valletro.fq.mine.binding;

import android.view.View;

public class RefreshRecyclerBindingImpl2 extends RefreshRecyclerBinding3 {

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

    public RefreshRecyclerBindingImpl2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots suffice: the root at 0 and the one id in the table at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RefreshRecyclerBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.valletro.fq.stub.view.WrapRefreshLayout) bindings[0]
            );
        // No separate root field exists, so the root's tag is cleared via refreshLayout, which
        // holds slot 0.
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
            // Clearing the flags under the lock makes hasPendingBindings return false once this
            // pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
