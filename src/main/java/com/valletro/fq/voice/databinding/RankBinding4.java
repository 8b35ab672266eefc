/*
 * Binds a layout with a ConstraintLayout root holding three ranked image views, a rank_no1 image
 * and a mask view. mapBindings fills six slots, with the root at 0. The private constructor casts
 * each slot and passes them in the superclass order. The mask slot is cast only to View. As in the
 * other bindings, dirtyFlags under this object's lock records a pending rebind.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class RankBinding4 extends AbstractRankBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The slots run from rank_no3_iv at 1 to rank_no1_mask at 5. The casts in the private
        // constructor use these numbers in reverse.
        viewsWithIds.put(R.id.rank_no3_iv, 1);
        viewsWithIds.put(R.id.rank_no2_iv, 2);
        viewsWithIds.put(R.id.rank_no1_iv, 3);
        viewsWithIds.put(R.id.rank_no1, 4);
        viewsWithIds.put(R.id.rank_no1_mask, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1, which hasPendingBindings treats as pending.
     */
    private long dirtyFlags = -1;
    public RankBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private RankBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: rankNo1 takes slot 4, rankNo1Iv slot 3 and rankNo1Mask slot 5, the last cast to
        // a plain View. rankNo2Iv takes slot 2 and rankNo3Iv slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The root must be a ConstraintLayout, or this cast throws.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Marks the binding dirty and requests a rebind, which runs executeBindings
                    // later.
                    dirtyFlags = 1;
        }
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


    @Override
    protected void executeBindings() {
        // No binding expressions; only the dirty flags are cleared.
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a concurrent invalidateAll is not
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
