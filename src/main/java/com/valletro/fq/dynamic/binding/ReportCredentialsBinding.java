/*
 * Concrete binding for the report-credentials layout. The public constructor maps the inflated
 * tree into nine slots, and the private one casts slots 1 to 8 into the base fields and keeps slot
 * 0, the root LinearLayout, in a private field. It then tags the root and calls invalidateAll. All
 * three overrides share mDirtyFlags under the object's lock, and executeBindings only takes and
 * clears the flags.
 */
package com.valletro.fq.dynamic.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.dynamic.R;

public class ReportCredentialsBinding extends ReportCredentialsBaseBinding {

    /**
     * This layout has no included layouts, so mapBindings gets null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the mapped bindings array
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is left for the root; the eight ids fill slots 1 to 8. For example, connect goes
        // to slot 4 and becomes the base's connectTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.report_credentials_rl, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.sex_iv, 3);
        sViewsWithIds.put(R.id.connect, 4);
        sViewsWithIds.put(R.id.aRecyclerView, 5);
        sViewsWithIds.put(R.id.report_a, 6);
        sViewsWithIds.put(R.id.report_b, 7);
        sViewsWithIds.put(R.id.report_c, 8);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 with all bits set, so work reads as pending before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ReportCredentialsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 9 is one root slot plus the eight ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReportCredentialsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[3]
            );
        // Slot 0 must be the root LinearLayout, or this cast throws ClassCastException during
        // construction.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag left on the root for mapping, then registers this binding on root
        // through setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with one dirty bit under the lock. requestRebind then schedules
        // executeBindings outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true whenever the flags are non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the flags to zero in one locked step; hasPendingBindings stays false until
        // invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
