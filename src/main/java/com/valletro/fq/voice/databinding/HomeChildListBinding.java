/*
 * Binds a layout whose root is itself the refresh container. mapBindings puts that
 * WrapRefreshLayout in slot 0 and the list found by R.id.home_child_rv in slot 1, and the
 * constructor hands both to RefreshListBaseBinding. There is no separate root field, so the root
 * tag is cleared through refreshLayout before the binding registers itself and marks itself dirty.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.WrapRefreshLayout;
import com.valletro.fq.voice.R;

public class HomeChildListBinding extends RefreshListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIds = new SparseIntArray();


    private long dirtyFlags = -1L;

    public HomeChildListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root refresh container and the one registered list id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    private HomeChildListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (WrapRefreshLayout) bindings[0]
        );
        // refreshLayout is the root view here, so this clears the marker mapBindings used and lets
        // setRootTag store this binding in its place.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only takes and resets the pending flag under the lock; no view is written.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    static {
        viewIds.put(R.id.home_child_rv, 1);
    }

}
