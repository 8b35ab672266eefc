/*
 * Builds the two-content binding from a RelativeLayout root, which the base class exposes as
 * rootLayout. content1_tv, rva and content2_tv map to slots 1 to 3 of a four-slot array. The
 * overrides keep a dirty-flag word under the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.R;

public class TwoContentBindingImpl extends TwoContentBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content1_tv, 1);
        sViewsWithIds.put(R.id.rva, 2);
        sViewsWithIds.put(R.id.content2_tv, 3);
    }

    public TwoContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TwoContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // content2Text comes from slot 3 and recyclerView from slot 2, so argument order differs
        // from map order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        // rootLayout is assigned in the base constructor, so its tag can be cleared only after
        // super returns.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules a rebind.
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
    }
    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;
}
