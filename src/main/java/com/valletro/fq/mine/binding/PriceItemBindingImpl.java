package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

/**
 * Binding for a layout with a RelativeLayout root and three TextViews looked up by id. It binds no
 * expressions.
 */
public class PriceItemBindingImpl extends TextTripleBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the slot in the bindings array that mapBindings fills for that id. Slot 0
        // holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_current_price, 1);
        sViewsWithIds.put(R.id.tv_old_price, 2);
        sViewsWithIds.put(R.id.tv_select, 3);
    }

    private final RelativeLayout mRootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work before the first executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    public PriceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The count of 4 is the root plus the three ids above. It must exceed the highest slot, or
        // a mapped index falls outside the array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private PriceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing here is observed for changes.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears any tag the root carried before setRootTag attaches this binding to it.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    // Clears the dirty flags; this layout binds no expressions.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
