/*
 * Builds a GiftNumBinding from an inflated tree whose root is a RelativeLayout. mapBindings
 * returns a four-slot array: the root at slot 0 and iv_gift_image, tv_gift_name and tv_gift_num at
 * slots 1 to 3. The private constructor casts these to the base fields. The binding is created
 * dirty, and executeBindings only resets that state.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class GiftNumBindingImpl extends GiftNumBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_gift_image, 1);
        sViewsWithIds.put(R.id.tv_gift_name, 2);
        sViewsWithIds.put(R.id.tv_gift_num, 3);
    }

    private final RelativeLayout mRootLayout;
    /**
     * All bits set means the first hasPendingBindings() call reports a pending rebind.
     */
    private long mDirtyFlags = -1L;

    public GiftNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private GiftNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means the layout observes no data objects, so no change
        // listeners are set up.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets only the lowest bit, which is still nonzero, so hasPendingBindings returns
            // true until executeBindings runs.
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
