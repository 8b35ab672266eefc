/*
 * Builds the binding for a RelativeLayout-rooted layout with four id-bearing views. The id table
 * tells mapBindings which of five slots each view goes to, and the private constructor casts the
 * slots in the base class's order. mDirtyFlags, guarded by the object's lock, links invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.valletro.fq.mine.binding;

import android.view.View;

public class PrivilegeDialogBindingImpl extends PrivilegeDialogBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The slot order differs from the base parameter order: tv_cancel in slot 4 is passed
        // second, and tv_privilege in slot 2 is passed last.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valletro.fq.mine.R.id.iv_privilege_image, 1);
        sViewsWithIds.put(com.valletro.fq.mine.R.id.tv_privilege, 2);
        sViewsWithIds.put(com.valletro.fq.mine.R.id.tv_content, 3);
        sViewsWithIds.put(com.valletro.fq.mine.R.id.tv_cancel, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mRootView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PrivilegeDialogBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 5 is the root plus four ids; mapBindings returns the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrivilegeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // rebind dirty notifications
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduling rather than binding at once lets several invalidations in a row collapse into
        // one executeBindings pass.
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
