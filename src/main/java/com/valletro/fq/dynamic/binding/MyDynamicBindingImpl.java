/*
 * Binding for activity_mydynamic: mapBindings gathers the root plus four views with ids into five
 * slots, and the private constructor casts each slot to the field type MyDynamicBinding expects. A
 * dirty flag drives hasPendingBindings, and executeBindings clears it without touching any view.
 */
package com.valletro.fq.dynamic.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.dynamic.R;
import com.valletro.fq.stub.view.TitleBar;
import com.valletro.fq.stub.view.WrapRefreshLayout;

public class MyDynamicBindingImpl extends MyDynamicBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here are the indices the constructor reads: title_bar 1, refresh_layout 2,
        // recycler_view 3, no_dynamic 4; moving an id requires the matching cast to move too.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.no_dynamic, 4);
    }
    private long mDirtyFlags = -1L;


    public MyDynamicBindingImpl(DataBindingComponent bindingComponent, View root) {
        this (bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MyDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a layout view's type differs from its cast, for example no_dynamic not being a
        // TextView, this constructor throws ClassCastException.
        super (bindingComponent, root, 0, (RelativeLayout) bindings[0], (TextView) bindings[4],
                (RecyclerView) bindings[3], (WrapRefreshLayout) bindings[2], (TitleBar) bindings[1]
        );
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Sets the flag to 1 and requests a rebind, so the first pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
