/*
 * Creates a GiftNameBinding from an inflated tree with a LinearLayout root. mapBindings collects
 * four views into an array: the root at slot 0 and gift_iv, name_tv and number_tv at slots 1 to 3.
 * The private constructor casts these into the base fields in matching order. Construction leaves
 * the binding dirty and requests a rebind, and executeBindings then just clears the flags.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class GiftNameBindingImpl extends GiftNameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gift_iv, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.number_tv, 3);
    }

    private final LinearLayout mRootLayout;
    /**
     * Fully dirty until the first executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    public GiftNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private GiftNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        this.mRootLayout = (LinearLayout) bindings[0];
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
        // The flags are read and zeroed inside one lock. An invalidateAll on another thread
        // therefore either lands before the snapshot and is consumed here, or lands after it and
        // stays pending.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
