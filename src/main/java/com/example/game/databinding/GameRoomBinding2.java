/*
 * Binds a game-room layout to GameRoomBaseBinding. A static table gives 61 view ids the slots 1 to
 * 61, and the public constructor has mapBindings fill a 62-slot array from the inflated tree. The
 * private constructor passes each of those 61 views once, in the base constructor's parameter
 * order, and keeps slot 0 as the private root. Construction ends by tagging the root and calling
 * invalidateAll, which sets a dirty bit and schedules a rebind; executeBindings clears that bit
 * under the same lock that hasPendingBindings reads.
 */
package com.example.game.databinding;

import android.view.View;

import com.example.game.R;

/**
 * Apart from the root and the dirty bits, every view this class maps ends up in a public final
 * field of GameRoomBaseBinding.
 */
public class GameRoomBinding2 extends GameRoomBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot table: player_recycler_left maps to 18 and player_recycler_right to 19, which the
     * private constructor routes to rvMainMic and rvQueueMic. Ids such as tag_ll, tag_rv and
     * time_dialog appear here but not in DrawGameRoomBinding's table, so the same id can take a
     * different slot in each; network_tv is 10 here and 8 there.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.room_bg_iv, 1);
        sViewsWithIds.put(R.id.notch_view, 2);
        sViewsWithIds.put(R.id.owner_rl, 3);
        sViewsWithIds.put(R.id.room_name_tv, 4);
        sViewsWithIds.put(R.id.attention_tv, 5);
        sViewsWithIds.put(R.id.room_id_tv, 6);
        sViewsWithIds.put(R.id.popularity_tv, 7);
        sViewsWithIds.put(R.id.tag_ll, 8);
        sViewsWithIds.put(R.id.tag_rv, 9);
        sViewsWithIds.put(R.id.network_tv, 10);
        sViewsWithIds.put(R.id.tag_tv, 11);
        sViewsWithIds.put(R.id.ranking_ll, 12);
        sViewsWithIds.put(R.id.ranking_rv, 13);
        sViewsWithIds.put(R.id.online_count_tv, 14);
        sViewsWithIds.put(R.id.operate_iv, 15);
        sViewsWithIds.put(R.id.rank_tv, 16);
        sViewsWithIds.put(R.id.player_relative, 17);
        sViewsWithIds.put(R.id.player_recycler_left, 18);
        sViewsWithIds.put(R.id.player_recycler_right, 19);
        sViewsWithIds.put(R.id.time_dialog, 20);
        sViewsWithIds.put(R.id.rl_top1, 21);
        sViewsWithIds.put(R.id.tv_date_time, 22);
        sViewsWithIds.put(R.id.tv_operation_tip, 23);
        sViewsWithIds.put(R.id.tv_residual_time, 24);
        sViewsWithIds.put(R.id.iv_play_tips, 25);
        sViewsWithIds.put(R.id.tv_identity_count, 26);
        sViewsWithIds.put(R.id.play_tv, 27);
        sViewsWithIds.put(R.id.room_msg_rv_ll, 28);
        sViewsWithIds.put(R.id.room_msg_rv_perch, 29);
        sViewsWithIds.put(R.id.room_msg_rv, 30);
        sViewsWithIds.put(R.id.svga_iv, 31);
        sViewsWithIds.put(R.id.iv_ready_but, 32);
        sViewsWithIds.put(R.id.iv_over_micro, 33);
        sViewsWithIds.put(R.id.enter_room, 34);
        sViewsWithIds.put(R.id.small_gifts, 35);
        sViewsWithIds.put(R.id.banner, 36);
        sViewsWithIds.put(R.id.smash_egg_iv, 37);
        sViewsWithIds.put(R.id.bottom_layout, 38);
        sViewsWithIds.put(R.id.emoji_iv, 39);
        sViewsWithIds.put(R.id.msg_tv, 40);
        sViewsWithIds.put(R.id.mute_remote_iv, 41);
        sViewsWithIds.put(R.id.mute_iv, 42);
        sViewsWithIds.put(R.id.mora_iv, 43);
        sViewsWithIds.put(R.id.mine_task_msg, 44);
        sViewsWithIds.put(R.id.msg_iv, 45);
        sViewsWithIds.put(R.id.unread_msg, 46);
        sViewsWithIds.put(R.id.gift_iv, 47);
        sViewsWithIds.put(R.id.room_radio_float, 48);
        sViewsWithIds.put(R.id.radio_floating_bg, 49);
        sViewsWithIds.put(R.id.tv_msg, 50);
        sViewsWithIds.put(R.id.room_float_iv, 51);
        sViewsWithIds.put(R.id.big_gift_float_ll, 52);
        sViewsWithIds.put(R.id.big_gift_bg, 53);
        sViewsWithIds.put(R.id.big_gift_float, 54);
        sViewsWithIds.put(R.id.send_float_iv, 55);
        sViewsWithIds.put(R.id.send_float_tv, 56);
        sViewsWithIds.put(R.id.receiving_float_iv, 57);
        sViewsWithIds.put(R.id.receiving_float_tv, 58);
        sViewsWithIds.put(R.id.send_float_gift_bg, 59);
        sViewsWithIds.put(R.id.send_float_gift_iv, 60);
        sViewsWithIds.put(R.id.send_float_gift_num_tv, 61);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GameRoomBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 62 is the highest slot, 61, plus one, so that slot 0 for the root also fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the matching base parameter type; if the inflated view at that id is of
     * another class, construction fails with ClassCastException.
     */
    private GameRoomBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: the first view argument is bindings[5], attention_tv, which the base
        // stores as tvFollow; the 25th and 26th arguments, bindings[18] and bindings[19], become
        // rvMainMic and rvQueueMic. The leading 0 is localFieldCount.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.valletro.fq.core.view.banner.SlidingPlayView) bindings[36]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (com.valletro.fq.voice.view.RewardLayout) bindings[34]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[6]
            , (com.valletro.fq.core.view.chat.SimpleChatView) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (com.valletro.fq.voice.view.RewardLayout) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (com.valletro.fq.lib.svga.SVGAImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[46]
            );
        // Slot 0 is the layout's root ConstraintLayout, kept in this class rather than in the
        // base.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag once mapping is done, before setRootTag links root to this
        // binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Leaves exactly one dirty bit set, overwriting the all-ones initializer that ran after
        // the super call, and schedules the first rebind.
        invalidateAll();
    }

    /**
     * The bit is written under the lock so it cannot be lost between executeBindings' read and its
     * reset.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings zeroes the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads and zeroes the dirty bits as one locked step; no view is updated here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
