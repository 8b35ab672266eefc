/*
 * Builds a HotRoomItemBinding from an inflated hot-room item whose root is a LinearLayout.
 * mapBindings fills a twelve-slot array with the root at slot 0 and each id-bearing view at the
 * slot given in sViewsWithIds. The private constructor casts the slots and passes them to the base
 * class, then tags the root and schedules a first bind. No variables are bound, so the dirty flag
 * only tracks whether executeBindings has run since the last invalidateAll.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;

public class HotRoomItemBindingImpl extends HotRoomItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 11 must agree with the casts in the private constructor. For example, count_iv
     * goes to slot 10, which is cast to ImageView and passed first as countIv.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.room_cl, 1);
        sViewsWithIds.put(R.id.room_iv, 2);
        sViewsWithIds.put(R.id.iv_ripple, 3);
        sViewsWithIds.put(R.id.tag_iv, 4);
        sViewsWithIds.put(R.id.room_lock_rl, 5);
        sViewsWithIds.put(R.id.hot_num_tv, 6);
        sViewsWithIds.put(R.id.name_tv, 7);
        sViewsWithIds.put(R.id.iv_tag, 8);
        sViewsWithIds.put(R.id.iv_red_envelope, 9);
        sViewsWithIds.put(R.id.count_iv, 10);
        sViewsWithIds.put(R.id.rv_hot_room, 11);
    }
    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public HotRoomItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices follow the base constructor's parameter order, so they jump around. Each cast
     * must match the type of that view in the layout, or construction fails with a
     * ClassCastException.
     */
    private HotRoomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (TextView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[11]
            , (ImageView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
