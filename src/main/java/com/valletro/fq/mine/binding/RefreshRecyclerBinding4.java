/*
 * A data binding for a layout whose root is a LinearLayout holding a WrapRefreshLayout and a
 * RecyclerView. The public constructor finds those views by id and fills an array of slots, then
 * the private one passes the refresh layout and the list on to RefreshListBase. A single dirty bit
 * records whether a rebind is pending, but executeBindings has nothing to apply and only clears
 * it.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.mine.R;
import com.valletro.fq.stub.view.WrapRefreshLayout;

public class RefreshRecyclerBinding4 extends RefreshListBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public RefreshRecyclerBinding4(DataBindingComponent bindingComponent, View view) {
        // The array has 3 slots: 0 is the root, 1 is the refresh layout and 2 is the recycler
        // view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private RefreshRecyclerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (WrapRefreshLayout) bindings[1]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing inside the same lock makes hasPendingBindings report false once a
        // pass has begun, even if no expressions are bound.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
