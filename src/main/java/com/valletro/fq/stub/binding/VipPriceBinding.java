/*
 * Maps an inflated VIP price row into five slots and passes four children plus the root to
 * BaseVipPriceBinding, so the root reaches the superclass as an argument and is also kept here as
 * mboundView0. The root is then tagged with this binding and a first rebind is scheduled; the
 * dirty flag only tracks that rebind.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valletro.fq.stub.R;

/**
 * Binds item_dialog_vip_pay onto BaseVipPriceBinding; the root is rootLayout.
 */
public class VipPriceBinding extends BaseVipPriceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 hold these four children; slot 0 stays free for the root, which is why the
        // count below is 5.
        sViewsWithIds.put(R.id.svip_image_iv, 1);
        sViewsWithIds.put(R.id.time_tv, 2);
        sViewsWithIds.put(R.id.current_price_tv, 3);
        sViewsWithIds.put(R.id.old_price_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public VipPriceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VipPriceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The root from slot 0 is the third argument, between old_price_tv at slot 4 and
        // svip_image_iv at slot 1; each cast fails with ClassCastException if the layout changes
        // that view's type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
