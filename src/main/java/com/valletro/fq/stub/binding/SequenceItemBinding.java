/*
 * Connects an inflated sequence item, rooted in a RelativeLayout, to SequenceBaseBinding. The
 * public constructor maps two ids and the root into three slots, and the private constructor casts
 * the two views into the base fields. A single dirty bit, set by invalidateAll and cleared by
 * executeBindings, tracks whether a binding pass is pending.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valletro.fq.stub.R;

public class SequenceItemBinding extends SequenceBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mp_user_iv takes slot 1 and sequence_v takes slot 2, with slot 0 kept for the root.
        sViewsWithIds.put(R.id.mp_user_iv, 1);
        sViewsWithIds.put(R.id.sequence_v, 2);
    }
    // views
    @NonNull
    private final RelativeLayout rootView;

    public SequenceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SequenceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot order matches parameter order here. sequenceView comes from R.id.sequence_v and
        // must be a TextView, or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootView = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag records this binding on the root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag, and assigning it replaces the initial all-ones value.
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
            // The copy and reset under one lock leave hasPendingBindings false until the next
            // invalidateAll.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
