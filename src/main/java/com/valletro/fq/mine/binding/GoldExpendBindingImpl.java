/*
 * Creates a GoldExpendBinding from an inflated RelativeLayout tree. mapBindings fills a six-slot
 * array from sViewsWithIds, with the root in slot 0. The private constructor casts each slot to
 * the field it belongs to. The binding starts dirty, and executeBindings only clears the flags,
 * since the layout binds no expressions.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class GoldExpendBindingImpl extends GoldExpendBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_1, 1);
        sViewsWithIds.put(R.id.iv_gift, 2);
        sViewsWithIds.put(R.id.tv_gift_count, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_gold_expend, 5);
    }

    private final RelativeLayout mRootLayout;
    /**
     * Starts fully dirty until the first executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    public GoldExpendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // There are six slots: the root plus the five ids registered in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private GoldExpendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the id table, not the parameter order: giftImage takes slot 2
        // (iv_gift), text1Text takes slot 1 (tv_1), goldExpendText takes slot 5 and timeText takes
        // slot 4. Swapping two slots of the same type would still compile but would wire the wrong
        // view to a field.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]);
        this.mRootLayout = (RelativeLayout) bindings[0];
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
