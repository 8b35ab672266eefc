/*
 * Binds the gesture-battle layout. Its constructor walks the inflated tree once, placing the root
 * in slot 0 and each of forty-one id-marked views in the slot given by the static table. It then
 * casts those slots into the parent's fields in the parent's parameter order. The cast list
 * therefore jumps between slots (26, 19, 20, 23, ...), and that list, not the table, decides which
 * view each field gets. No expressions are bound, so the dirty flag only records whether a pass is
 * pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class GestureBattleBinding extends AbstractGestureBattleBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds;

    static {
        // A slot whose id is absent from the inflated tree stays null. Casting null succeeds, so
        // the matching field ends up null rather than the constructor failing.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.function, 1);
        viewsWithIds.put(R.id.go_back, 2);
        viewsWithIds.put(R.id.record, 3);
        viewsWithIds.put(R.id.explain, 4);
        viewsWithIds.put(R.id.three_ll, 5);
        viewsWithIds.put(R.id.gestures_one, 6);
        viewsWithIds.put(R.id.gestures_one_select, 7);
        viewsWithIds.put(R.id.gestures_two, 8);
        viewsWithIds.put(R.id.gestures_two_select, 9);
        viewsWithIds.put(R.id.gestures_three, 10);
        viewsWithIds.put(R.id.gestures_three_select, 11);
        viewsWithIds.put(R.id.three_launch_gift, 12);
        viewsWithIds.put(R.id.three_launch, 13);
        viewsWithIds.put(R.id.four_ll, 14);
        viewsWithIds.put(R.id.launch_head_iv, 15);
        viewsWithIds.put(R.id.launch_nick_tv, 16);
        viewsWithIds.put(R.id.battle_nick_tv, 17);
        viewsWithIds.put(R.id.battle_head_iv, 18);
        viewsWithIds.put(R.id.battle_gestures_one, 19);
        viewsWithIds.put(R.id.battle_gestures_one_select, 20);
        viewsWithIds.put(R.id.battle_gestures_two, 21);
        viewsWithIds.put(R.id.battle_gestures_two_select, 22);
        viewsWithIds.put(R.id.battle_gestures_three, 23);
        viewsWithIds.put(R.id.battle_gestures_three_select, 24);
        viewsWithIds.put(R.id.battle_gift, 25);
        // Slot 26 becomes the parent's aaa field, its first constructor argument.
        viewsWithIds.put(R.id.battle_aaa, 26);
        viewsWithIds.put(R.id.battle_tv, 27);
        viewsWithIds.put(R.id.four_battle, 28);
        viewsWithIds.put(R.id.five_ll, 29);
        viewsWithIds.put(R.id.five_launch_head_iv, 30);
        viewsWithIds.put(R.id.five_launch_nick_tv, 31);
        viewsWithIds.put(R.id.five_battle_nick_tv, 32);
        viewsWithIds.put(R.id.five_battle_head_iv, 33);
        viewsWithIds.put(R.id.five_launch_results_tv, 34);
        viewsWithIds.put(R.id.five_battle_results_tv, 35);
        // Slot 36 becomes fiveGestures and slot 37 becomes fiveGesturesTwo.
        viewsWithIds.put(R.id.five_gestures_one, 36);
        viewsWithIds.put(R.id.five_gestures_two, 37);
        viewsWithIds.put(R.id.five_gift, 38);
        viewsWithIds.put(R.id.five_gift_hit, 39);
        viewsWithIds.put(R.id.five_battle_tv, 40);
        viewsWithIds.put(R.id.five_battle, 41);
    }
    // views
    private final LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1;

    public GestureBattleBinding(DataBindingComponent bindingComponent, View root) {
        // 42 slots hold the 41 ids plus the root in slot 0. The count must grow with each id added
        // to the table, or mapBindings has no room for the new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, includedLayouts, viewsWithIds));
    }

    /**
     * Each cast pairs a slot with the parent parameter at the same position. For example, slot 26
     * goes to aaa, slots 19 and 20 to battleGesturesOne and its Select image, and slot 12
     * (three_launch_gift) to the RecyclerView threeLaunchGift. A view of the wrong type at a slot
     * throws ClassCastException here.
     */
    private GestureBattleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[26]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[41]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[40]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.TextView) bindings[39]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[34]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.TextView) bindings[28]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.LinearLayout) bindings[5]
        );
        // Slot 0 is the layout root, cast to LinearLayout. Its marker tag is cleared and the root
        // is tagged with this binding, so the binding can be found again from the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves the flag from its initial -1 to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so that this write and the read-and-clear in executeBindings cannot interleave.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means a pass is due; after construction it stays 1 until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flag in one locked step. A concurrent invalidateAll either lands
        // before, and this pass consumes it, or after, and it stays set for the next pass. With no
        // expressions, nothing else runs.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

}
