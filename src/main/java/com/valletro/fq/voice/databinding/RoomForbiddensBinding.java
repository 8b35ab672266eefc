/*
 * View binding for a search screen with a cancel button, a search box and a list, rooted in a
 * LinearLayout. The public constructor maps the view tree into five slots, and the private one
 * casts slots 1 to 4 into RoomForbiddensBindingBase's public fields. Nothing is bound from
 * variables, so a rebind only clears the dirty flags.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RoomForbiddensBinding extends RoomForbiddensBindingBase  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers for each view id; slot 0 holds the root.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(com.valletro.fq.voice.R.id.search_layout, 1);
        viewIdMap.put(com.valletro.fq.voice.R.id.search_edit, 2);
        viewIdMap.put(com.valletro.fq.voice.R.id.cancel_tv, 3);
        viewIdMap.put(com.valletro.fq.voice.R.id.room_forbiddens_rv, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Pending-rebind bits: -1 at first, 0x1 after invalidateAll, and 0 after executeBindings.
     */
    private long dirtyFlags = -1;
    public RoomForbiddensBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    private RoomForbiddensBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Argument order follows the base constructor, not slot order: cancel (3), list (4), edit
        // (2), then search layout (1).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root so it can be retrieved from the view.
        setRootTag(root);
        // rebind dirty flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings; hasPendingBindings reports true until it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
