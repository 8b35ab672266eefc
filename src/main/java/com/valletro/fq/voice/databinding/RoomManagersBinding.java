/*
 * Maps a managers list layout onto RefreshRecyclerBinding. mapBindings yields three slots: the
 * root LinearLayout at 0, the refresh container at 1 and the list from R.id.room_managers_rv at 2.
 * The constructor hands slots 1 and 2 up in that order, then clears the root tag, registers itself
 * on the root and marks itself dirty by setting dirtyFlags to 2.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.WrapRefreshLayout;
import com.valletro.fq.voice.R;

public class RoomManagersBinding extends RefreshRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public RoomManagersBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));

    }

    private RoomManagersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (WrapRefreshLayout) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending in hasPendingBindings; this class uses 2, and
            // executeBindings resets it to 0.
            dirtyFlags = 2;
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
            // Takes and clears the flags in one locked step so a concurrent invalidateAll is kept
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    static {
        // The refresh container goes to slot 1 and the list to slot 2, the order the constructor
        // passes them up.
        viewIds.put(R.id.refresh_layout, 1);
        viewIds.put(R.id.room_managers_rv, 2);
    }

}
