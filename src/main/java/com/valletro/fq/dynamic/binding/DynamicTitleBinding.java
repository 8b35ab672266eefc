/*
 * Concrete binding for the titled dynamic layout. Its public constructor maps the view tree into a
 * six-slot array, and the private one casts the slots into the base fields, tags the root and
 * marks the binding dirty. mDirtyFlags is shared by invalidateAll, hasPendingBindings and
 * executeBindings and is always accessed under the object's lock; executeBindings only takes and
 * clears it.
 */
package com.valletro.fq.dynamic.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.dynamic.R;
import com.valletro.fq.stub.view.TitleBar;
import com.valletro.fq.stub.view.WrapRefreshLayout;

public class DynamicTitleBinding extends DynamicTitleBaseBinding {

    /**
     * Passed to mapBindings as null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the mapped bindings array
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root RelativeLayout. The view with id tv_title goes to slot 1 and
        // is later cast to TitleBar, and no_dynamic goes to slot 4 as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.no_dynamic, 4);
        sViewsWithIds.put(R.id.add_dynamic_img, 5);
    }

    /**
     * Every bit is set initially, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public DynamicTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 6 is one root slot plus the five mapped ids; the private constructor
        // reads indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DynamicTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[3]
            , (WrapRefreshLayout) bindings[2]
            , (TitleBar) bindings[1]
            );
        // Removes the layout tag from the root after mapping has used it. setRootTag then attaches
        // this binding to root for later lookup from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit under the lock. requestRebind, called outside the lock,
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any non-zero flags, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags together under the lock, so hasPendingBindings turns false
        // here until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
