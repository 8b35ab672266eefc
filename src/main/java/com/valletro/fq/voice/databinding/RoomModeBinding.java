/*
 * View binding for a small layout with a mode row and its text under a LinearLayout root. The
 * public constructor maps three slots, and the private one passes slots 1 and 2 to
 * RoomModeBindingBase and marks the binding dirty. No variables are bound, so executeBindings only
 * clears the flags.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RoomModeBinding extends RoomModeBindingBase  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the mode layout and mode text ids to slots 1 and 2; slot 0 is the root.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(com.valletro.fq.voice.R.id.room_mode_layout, 1);
        viewIdMap.put(com.valletro.fq.voice.R.id.room_mode_tv, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * -1 at first, 0x1 after invalidateAll, and 0 once executeBindings has run.
     */
    private long dirtyFlags = -1;
    public RoomModeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock; with no variables there is nothing else
        // to apply.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    private RoomModeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view for later lookup.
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
            if (dirtyFlags != 0) {
                // Stays true until the scheduled executeBindings clears the flags.
                return true;
            }
        }
        return false;
    }
}
