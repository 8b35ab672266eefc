/*
 * Binds a layout whose root is itself the WrapRefreshLayout. mapBindings returns two slots, root
 * and RecyclerView, and the constructor passes them straight to the base fields, so no separate
 * root field is kept. The dirty flag shared by the three rebind methods tracks pending work.
 */
package com.valletro.fq.mine.binding;

import android.view.View;

public class RefreshListBindingImpl3 extends RefreshListBinding3 {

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

    public RefreshListBindingImpl3(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 2 covers slot 0 for the root refresh layout and slot 1 for recycler_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RefreshListBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.valletro.fq.stub.view.WrapRefreshLayout) bindings[0]
            );
        // The root is reached through refreshLayout because slot 0, the root, was cast and stored
        // there; its tag is cleared before setRootTag ties the binding to it.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
