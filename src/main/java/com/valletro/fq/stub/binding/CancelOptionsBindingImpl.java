/*
 * Builds the cancel-options binding from an inflated LinearLayout. The id map assigns six views to
 * slots 1 to 6, mapBindings fills a seven-slot array with the root at slot 0, and the private
 * constructor casts each slot into its base field. Dirty state lives in mDirtyFlags: invalidateAll
 * sets it, hasPendingBindings tests it and executeBindings clears it, each under the instance
 * lock.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.R;

public class CancelOptionsBindingImpl extends CancelOptionsBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.one_tv, 1);
        sViewsWithIds.put(R.id.three_tv, 2);
        sViewsWithIds.put(R.id.isDisabled_tv, 3);
        sViewsWithIds.put(R.id.permanent_tv, 4);
        sViewsWithIds.put(R.id.cancel_time_tv, 5);
        sViewsWithIds.put(R.id.cancel_tv, 6);
    }
    // views
    private final LinearLayout rootLayout;

    public CancelOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CancelOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base constructor; for example, cancelTimeText is slot 5
        // (cancel_time_tv) and disabledText is slot 3 (isDisabled_tv).
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is replaced by 0x1 and a
        // rebind is requested.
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
        // Copies and zeroes the flags in one locked block; no view property is set from them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;
}
