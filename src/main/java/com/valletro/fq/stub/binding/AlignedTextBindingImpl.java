/*
 * Binds the aligned-text layout. The public constructor has mapBindings collect the root and two
 * id-listed views into an array, and the private constructor casts the slots into the superclass
 * fields, tags the root and marks the binding dirty. A single dirty flag drives the rebind cycle:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without writing to any view.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.R;
import com.valletro.fq.stub.view.AlignTextView;

public class AlignedTextBindingImpl extends AlignedTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for mapBindings; slot 0 holds the root, so tips_tv lands at 1
     * and operate_tv at 2, the numbers the private constructor reads back.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        
        sViewsWithIds.put(R.id.tips_tv, 1);
        sViewsWithIds.put(R.id.operate_tv, 2);
    }
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public AlignedTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size must exceed the largest slot in sViewsWithIds: slots 0 to 2 need size 3,
        // and an id added at slot 3 would need size 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AlignedTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (AlignTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

	@Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings;
        // requestRebind runs outside it so that scheduling never holds the lock.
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
}
