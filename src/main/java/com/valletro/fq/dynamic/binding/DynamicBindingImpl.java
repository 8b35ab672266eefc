/*
 * Binding for activity_dynamic that maps three views out of the inflated tree and exposes them
 * through DynamicBinding. Its dirty flag follows the same invalidate, check and clear cycle as the
 * other bindings here, and executeBindings updates no view.
 */
package com.valletro.fq.dynamic.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.dynamic.R;
import com.valletro.fq.stub.view.TitleBar;

public class DynamicBindingImpl extends DynamicBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with id title fills slot 1 and becomes titleBar, so the layout must declare it
        // as a TitleBar or the constructor cast fails.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    private long mDirtyFlags = -1L;


    public DynamicBindingImpl(DataBindingComponent bindingComponent, View root) {
        this (bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super (bindingComponent, root, 0, (RelativeLayout) bindings[0], (FrameLayout) bindings[2],
                (TitleBar) bindings[1]);
        // rootLayout is the inherited field set from slot 0 by super; its layout tag is cleared
        // once the mapper has matched it.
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
