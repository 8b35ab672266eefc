/*
 * View binding for a layout whose root LinearLayout holds six views, which RoomCreateBinding hands
 * to its AbstractSearchResultBinding parent. The public constructor has mapBindings walk the view
 * tree into a seven-slot array, and the private one casts each slot to its view type and marks the
 * binding dirty. No variables are bound, so executeBindings only clears the dirty flags.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class RoomCreateBinding extends AbstractSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root and is not listed.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(com.valletro.fq.voice.R.id.name_tv, 1);
        viewIdMap.put(com.valletro.fq.voice.R.id.name_edit, 2);
        viewIdMap.put(R.id.mode_rv, 3);
        viewIdMap.put(R.id.mode_layout, 4);
        viewIdMap.put(R.id.label_rv, 5);
        viewIdMap.put(R.id.create_tv, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout6;
    /**
     * Bitmask of pending rebinds; it starts with all bits set and holds 0x1 after invalidateAll.
     */
    private long dirtyFlags = -1;
    public RoomCreateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to 0 under the lock so a concurrent invalidateAll is not lost;
        // nothing else is bound.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    private RoomCreateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Slots are passed in the order the parent constructor expects, from slot 6 down to slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout6 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout6.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // rebind dirty flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings resets the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
