/*
 * Binds the drawing-game room layout. A static table assigns each view id a slot, and the public
 * constructor has ViewDataBinding.mapBindings fill a 70-slot array from the inflated tree. The
 * private constructor then passes all 69 mapped views, each once, in a fixed positional order to
 * GameRoomBinding and keeps slot 0 as its own root. Construction ends by tagging the root and
 * calling invalidateAll, which sets a dirty bit and schedules a rebind. executeBindings later
 * clears that bit under the same lock, so hasPendingBindings reports true from invalidateAll until
 * that clear.
 */
package com.example.game.databinding;

import android.view.View;

import com.example.game.R;

/**
 * Apart from the root ConstraintLayout and the dirty bits, this class holds no view state; every
 * other mapped view is handed to GameRoomBinding's constructor.
 */
public class DrawGameRoomBinding extends GameRoomBinding {

    /**
     * Null tells mapBindings there are no included layouts whose bindings must be created
     * separately.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a layout view id to its slot in the bindings array. For example, R.id.attention_tv maps
     * to 5, so that view lands in bindings[5], which the private constructor passes as its first
     * view argument; slot 0 is left for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids must be unique keys, and every slot must stay below the 70 given to mapBindings;
        // adding a view means raising that count and adding an argument to the super call.
        sViewsWithIds.put(R.id.room_bg_iv, 1);
        sViewsWithIds.put(R.id.notch_view, 2);
        sViewsWithIds.put(R.id.owner_rl, 3);
        sViewsWithIds.put(R.id.room_name_tv, 4);
        sViewsWithIds.put(R.id.attention_tv, 5);
        sViewsWithIds.put(R.id.room_id_tv, 6);
        sViewsWithIds.put(R.id.popularity_tv, 7);
        sViewsWithIds.put(R.id.network_tv, 8);
        sViewsWithIds.put(R.id.tag_tv, 9);
        sViewsWithIds.put(R.id.ranking_ll, 10);
        sViewsWithIds.put(R.id.ranking_rv, 11);
        sViewsWithIds.put(R.id.online_count_tv, 12);
        sViewsWithIds.put(R.id.operate_iv, 13);
        sViewsWithIds.put(R.id.play_tv, 14);
        sViewsWithIds.put(R.id.rank_tv, 15);
        sViewsWithIds.put(R.id.player_relative, 16);
        sViewsWithIds.put(R.id.fl_board_view, 17);
        sViewsWithIds.put(R.id.view_mask, 18);
        sViewsWithIds.put(R.id.tv_down_time, 19);
        sViewsWithIds.put(R.id.ll_word, 20);
        sViewsWithIds.put(R.id.rv_word, 21);
        sViewsWithIds.put(R.id.rl_chose_word, 22);
        sViewsWithIds.put(R.id.iv_user_avatar, 23);
        sViewsWithIds.put(R.id.tv_user_name, 24);
        sViewsWithIds.put(R.id.tv_word, 25);
        sViewsWithIds.put(R.id.tv_draw_board, 26);
        sViewsWithIds.put(R.id.tv_color, 27);
        sViewsWithIds.put(R.id.iv_clear, 28);
        sViewsWithIds.put(R.id.iv_rubber, 29);
        sViewsWithIds.put(R.id.rl_pen, 30);
        sViewsWithIds.put(R.id.iv_pen, 31);
        sViewsWithIds.put(R.id.tv_pen_size, 32);
        sViewsWithIds.put(R.id.iv_repeal, 33);
        sViewsWithIds.put(R.id.iv_reduction, 34);
        sViewsWithIds.put(R.id.rv_player, 35);
        sViewsWithIds.put(R.id.room_msg_rv_ll, 36);
        sViewsWithIds.put(R.id.game_id, 37);
        sViewsWithIds.put(R.id.room_msg_rv_perch, 38);
        sViewsWithIds.put(R.id.room_msg_rv, 39);
        sViewsWithIds.put(R.id.svga_iv, 40);
        sViewsWithIds.put(R.id.iv_ready_but, 41);
        sViewsWithIds.put(R.id.enter_room, 42);
        sViewsWithIds.put(R.id.small_gifts, 43);
        sViewsWithIds.put(R.id.banner, 44);
        sViewsWithIds.put(R.id.smash_egg_iv, 45);
        sViewsWithIds.put(R.id.bottom_layout, 46);
        sViewsWithIds.put(R.id.emoji_iv, 47);
        sViewsWithIds.put(R.id.msg_tv, 48);
        sViewsWithIds.put(R.id.mute_remote_iv, 49);
        sViewsWithIds.put(R.id.mute_iv, 50);
        sViewsWithIds.put(R.id.mora_iv, 51);
        sViewsWithIds.put(R.id.mine_task_msg, 52);
        sViewsWithIds.put(R.id.msg_iv, 53);
        sViewsWithIds.put(R.id.unread_msg, 54);
        sViewsWithIds.put(R.id.gift_iv, 55);
        sViewsWithIds.put(R.id.room_radio_float, 56);
        sViewsWithIds.put(R.id.radio_floating_bg, 57);
        sViewsWithIds.put(R.id.tv_msg, 58);
        sViewsWithIds.put(R.id.room_float_iv, 59);
        sViewsWithIds.put(R.id.big_gift_float_ll, 60);
        sViewsWithIds.put(R.id.big_gift_bg, 61);
        sViewsWithIds.put(R.id.big_gift_float, 62);
        sViewsWithIds.put(R.id.send_float_iv, 63);
        sViewsWithIds.put(R.id.send_float_tv, 64);
        sViewsWithIds.put(R.id.receiving_float_iv, 65);
        sViewsWithIds.put(R.id.receiving_float_tv, 66);
        sViewsWithIds.put(R.id.send_float_gift_bg, 67);
        sViewsWithIds.put(R.id.send_float_gift_iv, 68);
        sViewsWithIds.put(R.id.send_float_gift_num_tv, 69);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    /**
     * 70 is the highest slot, 69, plus one, so that both slot 0 for the root and slot 69 fit in
     * the array.
     */
    public DrawGameRoomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass expects, so a layout view of another class at
     * that id, for example something other than a TextView at bindings[41], throws
     * ClassCastException here.
     */
    private DrawGameRoomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is localFieldCount, meaning no observable fields are tracked. Argument position,
        // not slot number, decides which GameRoomBinding parameter each view becomes, so swapping
        // two lines of the same type compiles but crosses the views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.valletro.fq.core.view.banner.SlidingPlayView) bindings[44]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (com.valletro.fq.voice.view.RewardLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.TextView) bindings[6]
            , (com.valletro.fq.core.view.chat.SimpleChatView) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (com.valletro.fq.voice.view.RewardLayout) bindings[43]
            , (android.widget.ImageView) bindings[45]
            , (com.valletro.fq.lib.svga.SVGAImageView) bindings[40]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[54]
            , (android.view.View) bindings[18]
            );
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag after mapping; setRootTag below then links root to this
        // binding.
        this.rootLayout2.setTag(null);

        setRootTag(root);
        // The mDirtyFlags initializer runs only after the super call returns, and this call
        // replaces its all-ones value with 0x1 before any frame can see it.
        invalidateAll();
    }

    /**
     * Only nonzero versus zero is ever tested, so a single bit marks everything stale; the write
     * is locked so it cannot interleave with executeBindings' read-and-clear.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This call is made outside the lock; requestRebind schedules executePendingBindings for a
        // later frame rather than binding right away.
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

    /**
     * Reads and zeroes the bits in one locked step, so an invalidateAll on another thread either
     * lands before the read and is consumed, or lands after it and leaves a bit for the next pass.
     * No view is updated here.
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
