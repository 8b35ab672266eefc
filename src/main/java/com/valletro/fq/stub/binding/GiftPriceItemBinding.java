/*
 * Connects an inflated gift price item layout to GiftPriceBaseBinding. The public constructor
 * collects the views into a slot array, and the private constructor casts each slot into a
 * base-class field. A single dirty bit then tracks whether a binding pass is pending:
 * invalidateAll sets it and requests a pass, and executeBindings clears it without writing to any
 * view.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valletro.fq.stub.R;

public class GiftPriceItemBinding extends GiftPriceBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 hold the mapped ids, and slot 0 holds the root ConstraintLayout.
        sViewsWithIds.put(R.id.gift_iv, 1);
        sViewsWithIds.put(R.id.heart_tv, 2);
        sViewsWithIds.put(R.id.gift_name_tv, 3);
        sViewsWithIds.put(R.id.gift_price_tv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public GiftPriceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 equals the root plus four mapped views. A smaller count would leave no room for slot 4
        // (R.id.gift_price_tv).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GiftPriceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow GiftPriceBaseBinding's parameter order. For example, giftNameTv takes
        // slot 3 and heartTv takes slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag from the root, then registers this binding on the root view
        // through setRootTag.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last so the requested pass sees every field set. It leaves dirtyFlags at 1 until
        // that pass runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. After construction this stays true until
            // executeBindings resets the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
