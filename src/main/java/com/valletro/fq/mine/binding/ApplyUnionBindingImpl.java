/*
 * Resolves the views of an inflated form layout and hands them to ApplyUnionBinding. The static id
 * table assigns each view id a slot, and mapBindings fills a 15-slot array from the view tree. The
 * private constructor casts each slot into the superclass argument order. A lock-guarded dirty
 * flag tracks whether a rebind is owed: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class ApplyUnionBindingImpl extends ApplyUnionBinding {

    /**
     * Null since no included layouts carry bindings of their own.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot. Slot 0 is the root, and the ids occupy 1 to 14.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apply_union_ll, 1);
        sViewsWithIds.put(R.id.union_id_et, 2);
        sViewsWithIds.put(R.id.union_name_tv, 3);
        sViewsWithIds.put(R.id.phone_et, 4);
        sViewsWithIds.put(R.id.phone_code_et, 5);
        sViewsWithIds.put(R.id.get_code_tv, 6);
        sViewsWithIds.put(R.id.agree_dynamic_ch, 7);
        sViewsWithIds.put(R.id.agree_dynamic_tv, 8);
        sViewsWithIds.put(R.id.commit_tv, 9);
        sViewsWithIds.put(R.id.union_info, 10);
        sViewsWithIds.put(R.id.aaaa, 11);
        sViewsWithIds.put(R.id.union_name, 12);
        sViewsWithIds.put(R.id.union_state, 13);
        sViewsWithIds.put(R.id.cancel, 14);
    }

    private final LinearLayout rootLayout;
    /**
     * Nonzero from the start, so a rebind counts as pending. Any nonzero value has the same effect
     * in hasPendingBindings.
     */
    private long mDirtyFlags = -1L;

    public ApplyUnionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots is the highest id slot (14) plus one for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ApplyUnionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow ApplyUnionBinding's parameter order. Slot 11 (R.id.aaaa) becomes
        // placeholderText, slot 14 (R.id.cancel) becomes cancelText, and slot 9 (R.id.commit_tv)
        // must be a Button. Changing the id table means re-checking every index here, or a
        // ClassCastException or a wrong field results.
        super(bindingComponent, root, 0
                , (TextView) bindings[11]
                , (CheckBox) bindings[7]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[14]
                , (Button) bindings[9]
                , (TextView) bindings[6]
                , (EditText) bindings[5]
                , (EditText) bindings[4]
                , (EditText) bindings[2]
                , (RelativeLayout) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[13]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's own tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Leaves the binding dirty with a rebind requested, so hasPendingBindings returns true
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the whole binding as dirty.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag is consulted, since there are no included child bindings.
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
        // The flag is copied and zeroed under the same lock invalidateAll uses. An invalidation
        // racing with this reset is therefore either consumed or left set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
