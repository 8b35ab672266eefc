/*
 * Connects an inflated layout holding a FixedTabLayout and a NoScrollViewPager to its base class,
 * and tracks pending rebinds with a dirty flag. Construction maps a three-slot array, hands slots
 * 1 and 2 to the base, clears the root's tag and marks the binding dirty. executeBindings only
 * resets the flag.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class FixedTabPagerBinding extends FixedTabPagerBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tab_layout fills slot 1 and view_pager fills slot 2. Slot 0 is the LinearLayout root, hence
     * the count of 3 below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    // views
    private final LinearLayout mRoot;
    // variables
    private long mDirtyFlags = -1L;

    public FixedTabPagerBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FixedTabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.valletro.fq.stub.view.FixedTabLayout) bindings[1], (com.valletro.fq.core.view.NoScrollViewPager) bindings[2]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under, so a nonzero value set on another thread is seen here.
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

        // the layout binds no variables, so only the dirty flags are cleared
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
