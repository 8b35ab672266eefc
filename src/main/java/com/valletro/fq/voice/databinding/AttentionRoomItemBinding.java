/*
 * Holds the views of one inflated item layout and tracks whether a rebind is pending. The public
 * constructor maps the view tree into a four-slot array. The private one passes slots 1 to 3 to
 * the base class and keeps slot 0 as the root. invalidateAll raises a dirty flag that
 * executeBindings clears again.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class AttentionRoomItemBinding extends AttentionRoomItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot. Slot 0 is reserved for the root, so indices start at 1 and
     * must stay below the count of 4 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.head_iv, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.attention_room, 3);
    }
    // views
    private final RelativeLayout mRoot;

    // variables
    private long mDirtyFlags = -1L;

    public AttentionRoomItemBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AttentionRoomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in id-name order: attention_room from slot 3, head_iv from slot 1,
        // name from slot 2.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // the layout binds no variables, so only the dirty flags are cleared
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
