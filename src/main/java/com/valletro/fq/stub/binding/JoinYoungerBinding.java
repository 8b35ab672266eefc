/*
 * Binds a two-text layout, a join_younger text and a known text, into three slots from the root
 * and hands them to the base class. Rebinding only clears the dirty flag.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.R;

public class JoinYoungerBinding extends TwoTextBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.join_younger_tv, 1);
        sViewsWithIds.put(R.id.known_tv, 2);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public JoinYoungerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, join_younger_tv at 1 and known_tv at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private JoinYoungerBinding(DataBindingComponent bindingComponent, View root, Object[] list) {
        // Here the slot order matches the base parameters, so list[1] becomes joinYoungerTv and
        // list[2] becomes knownTv.
        super(bindingComponent, root, 0, (TextView) list[1], (TextView) list[2]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) list[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Only the flag is reset; with no bound expressions nothing else changes on the views.
            this.mDirtyFlags = 0;
        }
    }
}
