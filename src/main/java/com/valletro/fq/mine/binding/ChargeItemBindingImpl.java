/*
 * Turns an inflated charge item view tree into a ChargeItemBinding. The public constructor asks
 * mapBindings to collect seven views into an array, with the root at slot zero and the rest at the
 * slots given in sViewsWithIds. The private constructor casts those slots into the base class
 * fields. Construction ends by marking the binding dirty, and executeBindings later only clears
 * that state, since no values are bound.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class ChargeItemBindingImpl extends ChargeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the values run
     * from 1 to 6 and the array size passed to mapBindings is 7.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.charge_layout, 1);
        sViewsWithIds.put(R.id.md_iv, 2);
        sViewsWithIds.put(R.id.md_tv, 3);
        sViewsWithIds.put(R.id.money_tv, 4);
        sViewsWithIds.put(R.id.chongzhi_tv, 5);
        sViewsWithIds.put(R.id.up_activities_tv, 6);
    }

    private final RelativeLayout mRootLayout;
    /**
     * All bits start set, so a rebind is pending from construction until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    public ChargeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ChargeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order:
        // chongzhiText takes slot 5 (chongzhi_tv) while mdImage takes slot 2 (md_iv).
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[6]);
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
