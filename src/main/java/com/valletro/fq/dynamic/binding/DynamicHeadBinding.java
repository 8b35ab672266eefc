/*
 * Concrete binding for the dynamic head layout: it walks the inflated view tree once, hands the
 * views it finds to the base class, and tracks whether a rebind is pending. The public constructor
 * calls mapBindings to fill a six-slot array. The private constructor casts each slot into a base
 * field, tags the root and calls invalidateAll. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object's lock; executeBindings only reads and clears
 * those flags.
 */
package com.valletro.fq.dynamic.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.core.view.indicator.CircleIndicator;
import com.valletro.fq.dynamic.R;
import com.valletro.fq.stub.view.WrapRefreshLayout;
import com.valletro.fq.stub.view.WrapViewPager;

public class DynamicHeadBinding extends DynamicHeadBaseBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null here and looks for none.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the mapped bindings array
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is not listed because the root view fills it; the private constructor reads that
        // slot as a RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dynamic_head_pager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.add_dynamic_img, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DynamicHeadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 6 is the root slot plus the five ids in sViewsWithIds. mapBindings returns an
        // array of that length with each view at its mapped index, so the view with id
        // add_dynamic_img lands in slot 5 and is passed as the base's addDynamicImg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DynamicHeadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (WrapViewPager) bindings[1]
            , (RelativeLayout) bindings[0]
            , (CircleIndicator) bindings[2]
            , (RecyclerView) bindings[4]
            , (WrapRefreshLayout) bindings[3]
            );
        // Clears the binding tag on the root layout now that mapping is done. setRootTag then
        // stores this binding on root, so the binding can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the lock so it stays consistent with executeBindings, which
        // reads and clears the same field. requestRebind runs outside the lock and schedules
        // executeBindings for later.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags in one locked step. An invalidateAll that arrives later sets
        // them again, and after this hasPendingBindings returns false until that happens.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
