/*
 * Builds a DynamicListBaseBinding from an inflated layout root. The public constructor has
 * mapBindings walk the view tree into a four-slot array. The private constructor casts the slots
 * into the base fields, registers this binding on the root and schedules a first rebind. A single
 * dirty flag records whether a rebind is pending, and executeBindings only takes and clears it.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.mine.R;

public class DynamicListBinding extends DynamicListBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes= null;

    /**
     * Maps each view id to its array slot for mapBindings; slot 0 holds the root, so the ids start
     * at 1.
     */
    private static final SparseIntArray sViewsWithIds= new SparseIntArray();
static  {
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.no_dynamic, 2);
    sViewsWithIds.put(R.id.no_has_room_hit, 3);
}

    public DynamicListBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private DynamicListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 is the RecyclerView, yet it is the base's last parameter; the cast order must
        // follow the base constructor's parameter order, not the slot numbers.
        super(component, root, 0, (RelativeLayout) bindings[0], (LinearLayout) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[1]);
        // The root is already held in the base's rootLayout field, so no private root reference is
        // kept.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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

    private long mDirtyFlags = -1L;
}
