/*
 * Builds the binding for a LinearLayout-rooted layout that also holds an inner LinearLayout and a
 * RecyclerView. mapBindings fills three slots from the id table, and the constructor casts slots 1
 * and 2 into the base fields. The dirty flag shared by the three rebind methods tracks pending
 * work.
 */
package com.valletro.fq.mine.binding;

import android.view.View;

public class RulesBindingImpl extends RulesBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // rl_root_view takes slot 1 while the root takes slot 0, so rlRootView and the private
        // root field are filled from different slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valletro.fq.mine.R.id.rl_root_view, 1);
        sViewsWithIds.put(com.valletro.fq.mine.R.id.rv_rules, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public RulesBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: root at 0, rl_root_view at 1, rv_rules at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag makes the root carry this binding rather than
        // the layout marker.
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
