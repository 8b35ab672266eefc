/*
 * Builds the binding for a layout with a root LinearLayout and three id'd views, casting the three
 * views into the fields of MultiSmashBindingBase. No variables are declared, so the rebind cycle
 * only sets and clears mDirtyFlags.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;

public class MultiSmashBinding extends MultiSmashBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the bindings array. Slot 0 belongs to the root, so the
        // indices start at 1.
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.dismiss_area, 2);
        sViewsWithIds.put(R.id.reward_list, 3);
    }

    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public MultiSmashBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the root slot plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MultiSmashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a TextView or construction throws ClassCastException. Slot 2 is
        // accepted as any View.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (RecyclerView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
