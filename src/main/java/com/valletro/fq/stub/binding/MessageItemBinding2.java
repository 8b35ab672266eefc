/*
 * Connects an inflated message item layout, rooted in a RelativeLayout, to MessageBaseBinding. Its
 * constructors map the view tree into slots and cast the slots into the base fields. It then keeps
 * one dirty bit: invalidateAll sets the bit and asks for a binding pass, hasPendingBindings
 * reports it, and executeBindings clears it without touching the views.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valletro.fq.stub.R;

public class MessageItemBinding2 extends MessageBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the map below, not the base-class parameter order; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.avatar_iv, 1);
        sViewsWithIds.put(R.id.sex_iv, 2);
        sViewsWithIds.put(R.id.nick_tv, 3);
        sViewsWithIds.put(R.id.desc_tv, 4);
        sViewsWithIds.put(R.id.time_tv, 5);
        sViewsWithIds.put(R.id.unread_msg_number, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootView;

    public MessageItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the six mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MessageItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Reorders slots into MessageBaseBinding's parameter order. For example, descTv is slot 4
        // (R.id.desc_tv) but the second argument, and nickTv is slot 3 but the third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootView = (RelativeLayout) bindings[0];
        // Drops the root's layout tag, then setRootTag records this binding on the root so it can
        // be retrieved from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so the first requested pass finds a fully built
        // object.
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
            // Taking and clearing the flag together under the lock means an invalidateAll racing
            // from another thread is seen either now or on the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
