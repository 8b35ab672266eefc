/*
 * Binding for a two-action layout with a report text view and a shielding text view. The public
 * constructor maps the tree into three slots. The private constructor passes slots 1 and 2 up to
 * its parent, keeps slot 0 as the root LinearLayout, tags the root and marks the binding dirty.
 * The three overrides share mDirtyFlags under the object's lock.
 */
package com.valletro.fq.dynamic.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.dynamic.R;

public class ReportShieldingBinding extends ReportShieldingLayoutBaseBinding {

    /**
     * No included layouts, so mapBindings receives null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the mapped bindings array
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root; report_tv maps to 1 and shielding_tv to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.report_tv, 1);
        sViewsWithIds.put(R.id.shielding_tv, 2);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * Starts with all bits set, so a rebind counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ReportShieldingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 is one root slot plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReportShieldingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Casting slot 0 to LinearLayout assumes the layout's root is a LinearLayout; any other
        // root type throws here.
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the mapping tag from the root, then ties this binding to root through setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit under the lock; requestRebind, called outside it, schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag value, including the starting -1, means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags in one locked step, after which hasPendingBindings returns
        // false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
