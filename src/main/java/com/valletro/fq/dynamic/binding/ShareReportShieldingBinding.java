/*
 * Concrete binding for the share, report and shielding layout. The public constructor maps the
 * tree into four slots. The private one reorders slots 3, 1 and 2 into the base's report, share
 * and shielding parameters, keeps the root LinearLayout from slot 0, tags the root and marks the
 * binding dirty. The three overrides share mDirtyFlags under the object's lock.
 */
package com.valletro.fq.dynamic.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.dynamic.R;

public class ShareReportShieldingBinding extends ShareReportShieldingBaseBinding {

    /**
     * No included layouts, so mapBindings receives null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the mapped bindings array
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot order here differs from the base parameter order: share_tv is 1, shielding_tv
        // is 2 and report_tv is 3, while reportTv comes first in the constructor call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_tv, 1);
        sViewsWithIds.put(R.id.shielding_tv, 2);
        sViewsWithIds.put(R.id.report_tv, 3);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * All bits set initially, so the binding reads as pending before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ShareReportShieldingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 is one root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShareReportShieldingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order 3, 1, 2 maps to report_tv, share_tv and shielding_tv, matching the
        // parameters reportTv, shareTv and shieldingTv.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag, then attaches this binding to root via setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit under the lock; requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flags count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step; pending stays false until invalidateAll
        // runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
