/*
 * Builds a RoomBgBinding from an inflated root. mapBindings fills five slots using the id table,
 * and the private constructor casts slots 1 to 4 into the inherited fields and slot 0 into
 * mboundView0. invalidateAll then marks the binding dirty and requests a rebind, which only clears
 * the flag.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;

public class RoomBgBindingImpl extends RoomBgBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each index also sets the argument position in the super call below. Reordering the table
        // without reordering the casts swaps views between fields.
        sViewsWithIds.put(R.id.back_image, 1);
        sViewsWithIds.put(R.id.report_list_recycler, 2);
        sViewsWithIds.put(R.id.room_bg_image, 3);
        sViewsWithIds.put(R.id.submit_text, 4);
    }

    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public RoomBgBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the four mapped ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RoomBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
