/*
 * Builds the four-option binding from a RelativeLayout root. The ids title and tv_a to tv_d map to
 * slots 1 to 5, mapBindings fills a six-slot array, and the slots pass in order to the base
 * constructor. mDirtyFlags is shared by the three overrides under the instance lock; it starts
 * with every bit set and the constructor's invalidateAll resets it to 0x1.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.R;

public class FourOptionBindingImpl extends FourOptionBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_a, 2);
        sViewsWithIds.put(R.id.tv_b, 3);
        sViewsWithIds.put(R.id.tv_c, 4);
        sViewsWithIds.put(R.id.tv_d, 5);
    }
    // views
    private final RelativeLayout rootLayout;

    public FourOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus five ids. The count has to grow if an id is added to the
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FourOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n feeds argument n, so the order title, A, B, C, D is the same in the map and here.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag used during mapping before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Reads and zeroes the flags together, so a concurrent invalidateAll is not
            // overwritten between the two steps.
            mDirtyFlags = 0;
        }
    }
    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;
}
