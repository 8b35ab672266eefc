/*
 * Builds the binding for a RelativeLayout-rooted layout with six id-bearing views. mapBindings
 * fills a seven-slot array from the id table, the private constructor casts the slots and passes
 * them to the base class in its own order, and invalidateAll schedules the first pass.
 * mDirtyFlags, read and written under this object's lock, tells hasPendingBindings whether
 * executeBindings still has to run.
 */
package com.valletro.fq.mine.binding;

import android.view.View;

public class RenewPriceBindingImpl extends RenewPriceBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot order differs from the base parameter order: all_ll in slot 5 is the first view
        // argument and heard_rv in slot 1 the third, so the two RecyclerViews must not be swapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valletro.fq.mine.R.id.heard_rv, 1);
        sViewsWithIds.put(com.valletro.fq.mine.R.id.bottom_layout, 2);
        sViewsWithIds.put(com.valletro.fq.mine.R.id.tv_renew, 3);
        sViewsWithIds.put(com.valletro.fq.mine.R.id.submit_tv, 4);
        sViewsWithIds.put(com.valletro.fq.mine.R.id.all_ll, 5);
        sViewsWithIds.put(com.valletro.fq.mine.R.id.price_rv, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public RenewPriceBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: the root at 0 plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RenewPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag before setRootTag leaves only this binding attached to the root.
        this.mboundView0.setTag(null);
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
