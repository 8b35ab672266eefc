/*
 * Binds the loading dialog layout, which has no variables. Binding only clears a dirty flag, so
 * the binding's only job is to expose loadingIcon.
 */
package com.valletro.fq.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.R;

/**
 * Binds dialog_loading: the loading icon in slot 1, with no variables.
 */
public class LoadingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view id to its slot in the bindings array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loading_icon, 1);
    }

    public final ImageView loadingIcon;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll sets the single flag.
     */
    private long mDirtyFlags = -1L;

    public LoadingBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 holds the root and slot 1 holds the view with id loading_icon, as
        // sViewsWithIds sets up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 1 must be an ImageView in the layout, or this cast fails while the binding is
        // built.
        this.loadingIcon = (ImageView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because nothing is bound.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, so hasPendingBindings turns false after the
            // first rebind.
            mDirtyFlags = 0;
        }
    }
}
