/*
 * Builds the binding for a LinearLayout-rooted layout with two id-bearing views. mapBindings fills
 * three slots from the id table, and the private constructor casts slot 1 to XTabLayout and slot 2
 * to NoScrollViewPager. The dirty flag links invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.valletro.fq.mine.binding;

import android.view.View;

public class TabPagerBindingImpl3 extends TabPagerBinding3 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valletro.fq.mine.R.id.tab_layout, 1);
        sViewsWithIds.put(com.valletro.fq.mine.R.id.view_pager, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public TabPagerBindingImpl3(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: root at 0 plus tab_layout and view_pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabPagerBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valletro.fq.core.view.xtablayout.XTabLayout) bindings[1]
            , (com.valletro.fq.core.view.NoScrollViewPager) bindings[2]
            );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        // A root that is not a LinearLayout fails this cast with ClassCastException; its tag is
        // then cleared so setRootTag can attach this binding.
        this.mRootView.setTag(null);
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
            // The flags are copied and zeroed in one locked step; since nothing is bound to data
            // here, clearing them is the whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
