/*
 * Resolves an inflated layout's views and passes them to InputFormBinding's constructor. A static
 * table gives each of eleven view ids a slot, mapBindings fills a 12-slot array from the view
 * tree, and the private constructor casts each slot into the order the superclass expects. A dirty
 * flag guarded by the object lock records a pending rebind: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class IdentityAuthBindingImpl extends InputFormBinding {

    /**
     * Null because the layout includes no sub-layouts with bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 11. Slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auth_bg_rl, 1);
        sViewsWithIds.put(R.id.back_iv_ll, 2);
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.title_nick_tv, 4);
        sViewsWithIds.put(R.id.identity_auth, 5);
        sViewsWithIds.put(R.id.nick_tv, 6);
        sViewsWithIds.put(R.id.identity_number, 7);
        sViewsWithIds.put(R.id.instructions, 8);
        sViewsWithIds.put(R.id.submit, 9);
        sViewsWithIds.put(R.id.instructionsa, 10);
        sViewsWithIds.put(R.id.has_certification, 11);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts nonzero, so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public IdentityAuthBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 covers the root at slot 0 plus the eleven ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private IdentityAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order rather than table order. For example,
        // slot 11 (R.id.has_certification) is the fourth argument and must be a LinearLayout, and
        // slot 9 (R.id.submit) must be a Button. A mismatched view type fails with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[5]
                , (EditText) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (EditText) bindings[6]
                , (Button) bindings[9]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root tag is cleared first, and setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Schedules the first rebind with the flag set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flag under the lock keeps a concurrent invalidateAll from being
        // lost between the read and the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
