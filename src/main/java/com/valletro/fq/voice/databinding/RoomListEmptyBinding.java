/*
 * Fills RefreshRecyclerBaseBinding from a room list layout. mapBindings builds a five-slot array
 * with the root LinearLayout at 0 and the refresh container, list, empty layout and add-room text
 * at 1 to 4. The constructor casts those into the parent's order, keeps the root privately, clears
 * its tag, registers the binding and marks it dirty. executeBindings only clears that mark.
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

public class RoomListEmptyBinding extends RefreshRecyclerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public RoomListEmptyBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private RoomListEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is text, list, refresh container, empty layout, so the slots go 4, 2,
        // 1, 3.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (RecyclerView) bindings[2]
                , (WrapRefreshLayout) bindings[1]
                , (LinearLayout) bindings[3]
        );
        // The root is held only here, outside the parent's fields.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Reads and resets the flags under the lock; no view is updated.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    static {
        // Each index must match the slot the constructor casts for that view.
        viewIds.put(R.id.refresh_layout, 1);
        viewIds.put(R.id.recycler_view, 2);
        viewIds.put(R.id.room_list_empty, 3);
        viewIds.put(R.id.add_room, 4);
    }

}
