/*
 * Resolves a layout's three image views and three RelativeLayouts and passes them to RankBinding.
 * The static table maps six ids to slots, mapBindings fills a 7-slot array, and the private
 * constructor casts each slot into the superclass order. A lock-guarded dirty flag tracks a
 * pending rebind, set by invalidateAll and cleared by executeBindings.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;

public class RankBindingImpl extends RankBinding {

    /**
     * Null since the layout includes no bound sub-layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 6, with slot 0 for the root. Each layout id precedes its image id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_rank, 1);
        sViewsWithIds.put(R.id.img_rank, 2);
        sViewsWithIds.put(R.id.rl_visiter, 3);
        sViewsWithIds.put(R.id.img_visit, 4);
        sViewsWithIds.put(R.id.rl_online, 5);
        sViewsWithIds.put(R.id.img_online, 6);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts nonzero, so a rebind counts as pending until executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RankBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots is the six ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows RankBinding, not the table. Slot 6 (R.id.img_online) comes first as
        // imgOnline, and slot 1 (R.id.rl_rank) becomes rlRank. Reordering ids means re-checking
        // each index here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on the root once the root's own tag is cleared.
        setRootTag(root);

        // Sets the flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        synchronized (this) {
            // Read and reset happen together under the lock, so a racing invalidateAll is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
