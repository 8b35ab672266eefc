/*
 * Fills BottomListBaseBinding from a layout whose root view is the WrapRefreshLayout. mapBindings
 * returns a four-slot array with that root at 0 and the list, empty-state layout and bottom text
 * at 1 to 3, and the constructor reorders them into the parent's parameters. With no root field of
 * its own, the binding clears the root tag through refreshLayout before registering itself and
 * marking itself dirty.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.WrapRefreshLayout;
import com.valletro.fq.voice.R;

public class RankEmptyListBinding extends BottomListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    private long dirtyFlags = -1L;

    public RankEmptyListBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private RankEmptyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the empty layout, list, refresh container and bottom text in that
        // order, hence slots 2, 1, 0, 3.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[1]
                , (WrapRefreshLayout) bindings[0]
                , (TextView) bindings[3]
        );
        // refreshLayout is the root, so its layout marker is cleared here before setRootTag
        // attaches this binding.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Consumes the flag set by invalidateAll; no view is written.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    static {
        viewIds.put(R.id.recycler_view, 1);
        viewIds.put(R.id.rank_empty, 2);
        viewIds.put(R.id.tv_bottom, 3);
    }

}
