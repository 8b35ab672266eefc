/*
 * Binding for a list-item layout with a report text view and a shielding text view. It maps the
 * tree into three slots and hands slots 1 and 2 to ReportShieldingBaseBinding, keeping slot 0, the
 * root LinearLayout, privately. The constructor then tags the root and calls invalidateAll.
 * mDirtyFlags, guarded by the object's lock, links invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.valletro.fq.dynamic.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.dynamic.R;

public class ReportShieldingItemBinding extends ReportShieldingBaseBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the mapped bindings array
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is left for the root view; the two ids fill slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.report_tv, 1);
        sViewsWithIds.put(R.id.shielding_tv, 2);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * All bits set at start, so hasPendingBindings is true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ReportShieldingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 for the root, and 1 and 2 for report_tv and shielding_tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReportShieldingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Slot 0 must hold a LinearLayout, or this cast throws during construction.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag, then registers this binding on root so it can be
        // retrieved from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock, then asks for an asynchronous rebind
                // outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any non-zero flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags together so hasPendingBindings reads false until the next
        // invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
