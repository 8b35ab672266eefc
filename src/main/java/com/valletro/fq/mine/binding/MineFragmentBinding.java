/*
 * Wraps an inflated layout root in a binding. The public constructor has mapBindings walk the view
 * tree into a 38-slot array using the id table below. The private constructor casts the slots into
 * the superclass's view fields, keeps the root RelativeLayout privately, tags the root with this
 * binding and requests a first rebind. invalidateAll sets the dirty flag, hasPendingBindings
 * reports it, and executeBindings clears it.
 */
package com.valletro.fq.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.R;
import com.valletro.fq.stub.view.MyNestedScrollView;

public class MineFragmentBinding extends FragmentMineBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes= null;

    /**
     * Each id gets its own slot from 1 to 37, and slot 0 holds the root, which is why mapBindings
     * is asked for 38 slots. Adding a view means a new id, the next free slot, a larger count and
     * an argument in the right position.
     */
    private static final SparseIntArray sViewsWithIds= new SparseIntArray();
static  {
    sViewsWithIds.put(R.id.mine_sl, 1);
    sViewsWithIds.put(R.id.header_layout, 2);
    sViewsWithIds.put(R.id.avatar_iv, 3);
    sViewsWithIds.put(R.id.nick_tv, 4);
    sViewsWithIds.put(R.id.sex_iv, 5);
    sViewsWithIds.put(R.id.uid_tv, 6);
    sViewsWithIds.put(R.id.iv_copy_id, 7);
    sViewsWithIds.put(R.id.next_step, 8);
    sViewsWithIds.put(R.id.follow_num_tv, 9);
    sViewsWithIds.put(R.id.follow_tv, 10);
    sViewsWithIds.put(R.id.visitor_num_tv, 11);
    sViewsWithIds.put(R.id.visitor_tv, 12);
    sViewsWithIds.put(R.id.visitor_hit, 13);
    sViewsWithIds.put(R.id.dymamic_num_tv, 14);
    sViewsWithIds.put(R.id.dymamic_tv, 15);
    sViewsWithIds.put(R.id.ll_vip, 16);
    sViewsWithIds.put(R.id.vip_iv_type, 17);
    sViewsWithIds.put(R.id.vip_tv_type, 18);
    sViewsWithIds.put(R.id.tv_vip_time, 19);
    sViewsWithIds.put(R.id.open_vip, 20);
    // recharge_tv, income_tv and setting_tv fill LinearLayout parameters, so those ids must sit on
    // LinearLayouts in the layout, or the casts in the private constructor throw
    // ClassCastException.
    sViewsWithIds.put(R.id.recharge_tv, 21);
    sViewsWithIds.put(R.id.income_tv, 22);
    sViewsWithIds.put(R.id.tv_nobility, 23);
    sViewsWithIds.put(R.id.level_layout, 24);
    sViewsWithIds.put(R.id.length_tv, 25);
    sViewsWithIds.put(R.id.my_room, 26);
    sViewsWithIds.put(R.id.tv_dress_shop, 27);
    sViewsWithIds.put(R.id.tv_bag, 28);
    sViewsWithIds.put(R.id.tv_task, 29);
    sViewsWithIds.put(R.id.mine_task_msg, 30);
    sViewsWithIds.put(R.id.tv_authentication, 31);
    sViewsWithIds.put(R.id.join_union, 32);
    sViewsWithIds.put(R.id.fans_rank_layout, 33);
    sViewsWithIds.put(R.id.assist_layout, 34);
    sViewsWithIds.put(R.id.setting_tv, 35);
    sViewsWithIds.put(R.id.mine_up_msg, 36);
    sViewsWithIds.put(R.id.title_v, 37);
}

    public MineFragmentBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 38, sIncludes, sViewsWithIds));
    }

    private MineFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 34 comes first,
        // and slot 1, the scroll view, is fifteenth.
        super(component, root, 0, (LinearLayout) bindings[34], (ImageView) bindings[3], (TextView) bindings[14], (TextView) bindings[15], (LinearLayout) bindings[33], (TextView) bindings[9], (TextView) bindings[10], (RelativeLayout) bindings[2], (LinearLayout) bindings[22], (ImageView) bindings[7], (LinearLayout) bindings[32], (TextView) bindings[25], (LinearLayout) bindings[24], (RelativeLayout) bindings[16], (MyNestedScrollView) bindings[1], (View) bindings[30], (View) bindings[36], (LinearLayout) bindings[26], (ImageView) bindings[8], (TextView) bindings[4], (TextView) bindings[20], (LinearLayout) bindings[21], (LinearLayout) bindings[35], (ImageView) bindings[5], (TextView) bindings[37], (LinearLayout) bindings[31], (LinearLayout) bindings[28], (LinearLayout) bindings[27], (LinearLayout) bindings[23], (LinearLayout) bindings[29], (TextView) bindings[19], (TextView) bindings[6], (ImageView) bindings[17], (TextView) bindings[18], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[12]);
        // Slot 0 is the root, which no superclass field here receives, so it is kept in a private
        // field to clear its tag.
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clearing the plain tag drops the layout marker that mapBindings reads; setRootTag then
        // stores this binding under a separate keyed tag on the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings, so hasPendingBindings is true until
        // the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the one in executeBindings, so a flag set here cannot fall between
        // that method's read and its clear.
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Reads and zeroes the flags in one locked step; after this, hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at -1 with all bits set, but the field initializer runs before the constructor body,
     * whose invalidateAll overwrites it with 1.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mRootLayout;
}
