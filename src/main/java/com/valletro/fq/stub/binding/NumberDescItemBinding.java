/*
 * Connects an inflated number-and-description layout, rooted in a LinearLayout, to
 * NumberDescBaseBinding. The public constructor maps the tree into three slots, and the private
 * constructor casts them into the two base fields and the root. One dirty bit, set by
 * invalidateAll and cleared by executeBindings, is all the binding state it keeps.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valletro.fq.stub.R;

public class NumberDescItemBinding extends NumberDescBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // number_tv takes slot 1 and desc_tv takes slot 2, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.number_tv, 1);
        sViewsWithIds.put(R.id.desc_tv, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootView;

    public NumberDescItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus two mapped views. It must exceed slot 2 or the mapping cannot fill
        // desc_tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NumberDescItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Passed in reverse slot order: descTv is slot 2 and numberTv is slot 1, matching the base
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootView = (LinearLayout) bindings[0];
        // Clears the layout tag on the root, then setRootTag stores this binding on it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a pending pass. Assigning it replaces the initial all-ones value.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // The copy and reset under the lock leave hasPendingBindings false until the next
            // invalidateAll.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
