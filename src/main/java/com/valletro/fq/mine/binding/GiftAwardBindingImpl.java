/*
 * Builds the binding for a RelativeLayout-rooted layout with five id-bearing views. mapBindings
 * fills a six-slot array using the id table, and the private constructor casts each slot to its
 * field's type. The dirty-flag methods coordinate rebinds, and since nothing is bound to data
 * here, executeBindings only resets the flag.
 */
package com.valletro.fq.mine.binding;

import android.view.View;

public class GiftAwardBindingImpl extends GiftAwardBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here are independent of the base constructor's parameter order; the private
        // constructor reorders them, e.g. slot 5 (tv_top) becomes the fourth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valletro.fq.mine.R.id.ll_bg, 1);
        sViewsWithIds.put(com.valletro.fq.mine.R.id.tv_top_text, 2);
        sViewsWithIds.put(com.valletro.fq.mine.R.id.rv_gift, 3);
        sViewsWithIds.put(com.valletro.fq.mine.R.id.tv_get_award, 4);
        sViewsWithIds.put(com.valletro.fq.mine.R.id.tv_top, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mRootView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public GiftAwardBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GiftAwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // rebind dirty notifications
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit marks the whole binding as needing a rebind; requestRebind then
                // schedules executeBindings instead of running it now.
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
            // Reading and clearing inside the lock means a concurrent invalidateAll either lands
            // before the reset and is consumed, or lands after it and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
