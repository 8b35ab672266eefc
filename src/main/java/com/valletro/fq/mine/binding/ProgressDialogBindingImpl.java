/*
 * Builds the binding for a LinearLayout-rooted layout with seven id-bearing views. mapBindings
 * fills an eight-slot array from the id table, the private constructor casts each slot and passes
 * them to the base class, and then invalidateAll schedules the first pass. The three flag methods
 * share mDirtyFlags under this object's lock, and executeBindings only clears it, as nothing is
 * bound to data here.
 */
package com.valletro.fq.mine.binding;

import android.view.View;

public class ProgressDialogBindingImpl extends ProgressDialogBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the id table, not the base parameters; for example progressbar sits
        // in slot 2 yet is the fifth view argument, and ensure_btn in slot 7 is the first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valletro.fq.mine.R.id.title_tv, 1);
        sViewsWithIds.put(com.valletro.fq.mine.R.id.progressbar, 2);
        sViewsWithIds.put(com.valletro.fq.mine.R.id.progress_rl, 3);
        sViewsWithIds.put(com.valletro.fq.mine.R.id.tv_text, 4);
        sViewsWithIds.put(com.valletro.fq.mine.R.id.progress_tv, 5);
        sViewsWithIds.put(com.valletro.fq.mine.R.id.percent_tv, 6);
        sViewsWithIds.put(com.valletro.fq.mine.R.id.ensure_btn, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ProgressDialogBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight is one root slot plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProgressDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.valletro.fq.mine.view.AnimationProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // A root that is not a LinearLayout would make this cast throw ClassCastException.
        this.mRootView = (android.widget.LinearLayout) bindings[0];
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
