/*
 * Concrete binding for activity_dy_report: it collects the tagged views from the inflated tree,
 * hands them to DyReportBinding, and keeps a dirty flag for the binding lifecycle. executeBindings
 * writes to no view, so a binding pass only clears that flag.
 */
package com.valletro.fq.dynamic.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.dynamic.R;
import com.valletro.fq.stub.view.TitleBar;

public class DyReportBindingImpl extends DyReportBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table for mapBindings: slot 0 is the root, and titl_tv lands in slot 2, which the
     * constructor passes on as titleTv.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.titl_tv, 2);
        sViewsWithIds.put(R.id.report_list_rv, 3);
        sViewsWithIds.put(R.id.commit_btn, 4);
    }
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 (all bits set); the constructor's invalidateAll sets it to 1 and
     * executeBindings resets it to 0, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;


    public DyReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids in sViewsWithIds.
        this (bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DyReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super (bindingComponent, root, 0, (Button) bindings[4], (RecyclerView) bindings[3], (TextView) bindings[2],
                (TitleBar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that DynamicBinderMapper already checked, then setRootTag attaches
        // this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);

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
