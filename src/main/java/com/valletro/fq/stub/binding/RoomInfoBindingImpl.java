/*
 * Locates seven id-bearing views and a ConstraintLayout root in an inflated room layout, hands the
 * seven to RoomInfoBinding and keeps the root privately. Construction maps the views, clears the
 * root tag, attaches the binding to the root and marks it dirty. With no variables declared,
 * executeBindings only resets the dirty flag.
 */
package com.valletro.fq.stub.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.R;

public class RoomInfoBindingImpl extends RoomInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids fill slots 1 to 7 in the array, and slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg_iv, 1);
        sViewsWithIds.put(R.id.room_iv, 2);
        sViewsWithIds.put(R.id.music_iv, 3);
        sViewsWithIds.put(R.id.room_info_layout, 4);
        sViewsWithIds.put(R.id.room_name_tv, 5);
        sViewsWithIds.put(R.id.room_id_tv, 6);
        sViewsWithIds.put(R.id.close_iv, 7);
    }
    // views
    private final ConstraintLayout rootLayout;

    public RoomInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 equals the root plus the seven ids, and the count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RoomInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order differs from slot order; for example the second view, an
        // ImageView, is read from slot 7, and the VoicePlaying view from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.valletro.fq.core.view.VoicePlaying) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Casting slot 0 to ConstraintLayout fails with ClassCastException if the layout's root is
        // of another type.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 replaces any earlier value, including the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the initial all-ones value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
