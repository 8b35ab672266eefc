/*
 * Maps a layout with a LinearLayout root onto the constructor of ContentListBinding, passing a
 * plain View, a RecyclerView and a WrapRefreshLayout found by ID. mapBindings walks the tree once
 * into a four-slot array, and the private constructor casts each slot. It then marks the binding
 * dirty. The only state of its own is the dirty flag, which records whether a rebind is pending.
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

public class RefreshRecyclerBinding extends ContentListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 hold views found by ID, and slot 0 is the root. For example, R.id.line maps to
     * 2, so bindings[2] is passed on as a plain View.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    // views
    private final LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The argument order is line view, recycler, refresh layout. It must match the superclass
        // constructor, whatever the slot numbers are.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (RecyclerView) bindings[3]
                , (WrapRefreshLayout) bindings[1]
        );
        // The root LinearLayout comes from slot 0. Its tag is cleared, and setRootTag stores this
        // binding on the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // The flag is raised under this object's monitor so the locked reads in the other two
            // methods see it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flag is read and cleared together, so a pass leaves hasPendingBindings false
            // until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
