/*
 * Binds a LinearLayout-rooted layout with two TextViews, confirm and report_tv, to the
 * ConfirmBinding base. mapBindings fills three slots, and the constructor passes slot 2 and then
 * slot 1. The shared dirty flag ties invalidateAll, hasPendingBindings and executeBindings
 * together under this object's lock.
 */
package com.valletro.fq.mine.binding;

import android.view.View;

public class ReportConfirmBindingImpl extends ConfirmBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // report_tv is slot 1 and confirm slot 2, yet the constructor passes confirm first; any
        // reordering here must also change that call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valletro.fq.mine.R.id.report_tv, 1);
        sViewsWithIds.put(com.valletro.fq.mine.R.id.confirm, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ReportConfirmBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReportConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // rebind dirty notifications
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set and read only while holding this object's lock, so a write cannot be
        // lost between the check and the reset in executeBindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
