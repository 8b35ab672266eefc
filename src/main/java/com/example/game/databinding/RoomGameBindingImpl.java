/*
 * Builds the room screen binding from its inflated tree: mapBindings walks the views once and
 * fills a 49-slot array, the root ConstraintLayout in slot 0 and the 48 id-listed views in slots 1
 * to 48, and the private constructor casts each slot into the matching base field. After
 * construction the binding is tagged onto the root and marked dirty, and executeBindings later
 * only clears that flag. All lookups happen up front, so later field access costs no view search.
 */
package com.example.game.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.game.R;

public class RoomGameBindingImpl extends RoomGameBaseBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are array slots; the slots run from 1 to 48 without gaps, so
     * the highest slot plus one must equal the count passed to mapBindings.
     */
    private static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notch_view, 1);
        sViewsWithIds.put(R.id.owner_rl, 2);
        sViewsWithIds.put(R.id.room_name_tv, 3);
        sViewsWithIds.put(R.id.attention_tv, 4);
        sViewsWithIds.put(R.id.room_id_tv, 5);
        sViewsWithIds.put(R.id.popularity_tv, 6);
        sViewsWithIds.put(R.id.tag_tv, 7);
        sViewsWithIds.put(R.id.network_tv, 8);
        sViewsWithIds.put(R.id.ranking_rv, 9);
        sViewsWithIds.put(R.id.operate_iv, 10);
        sViewsWithIds.put(R.id.play_tv, 11);
        sViewsWithIds.put(R.id.rank_tv, 12);
        sViewsWithIds.put(R.id.player_relative, 13);
        sViewsWithIds.put(R.id.player_recycler_left, 14);
        sViewsWithIds.put(R.id.player_recycler_right, 15);
        sViewsWithIds.put(R.id.time_dialog, 16);
        sViewsWithIds.put(R.id.tv_date_time, 17);
        sViewsWithIds.put(R.id.tv_operation_tip, 18);
        sViewsWithIds.put(R.id.tv_residual_time, 19);
        sViewsWithIds.put(R.id.iv_play_tips, 20);
        sViewsWithIds.put(R.id.tv_identity_count, 21);
        sViewsWithIds.put(R.id.room_msg_rv_ll, 22);
        sViewsWithIds.put(R.id.room_msg_rv_perch, 23);
        sViewsWithIds.put(R.id.room_msg_rv, 24);
        sViewsWithIds.put(R.id.svga_iv, 25);
        sViewsWithIds.put(R.id.iv_ready_but, 26);
        sViewsWithIds.put(R.id.iv_over_micro, 27);
        sViewsWithIds.put(R.id.iv_join_but, 28);
        sViewsWithIds.put(R.id.ll_witch_chose, 29);
        sViewsWithIds.put(R.id.iv_witch_sure, 30);
        sViewsWithIds.put(R.id.iv_witch_cancel, 31);
        sViewsWithIds.put(R.id.enter_room, 32);
        sViewsWithIds.put(R.id.small_gifts, 33);
        sViewsWithIds.put(R.id.banner, 34);
        sViewsWithIds.put(R.id.smash_egg_iv, 35);
        sViewsWithIds.put(R.id.bottom_layout, 36);
        sViewsWithIds.put(R.id.emoji_iv, 37);
        sViewsWithIds.put(R.id.msg_tv, 38);
        sViewsWithIds.put(R.id.mute_remote_iv, 39);
        sViewsWithIds.put(R.id.mute_iv, 40);
        sViewsWithIds.put(R.id.mora_iv, 41);
        sViewsWithIds.put(R.id.msg_iv, 42);
        sViewsWithIds.put(R.id.unread_msg, 43);
        sViewsWithIds.put(R.id.gift_iv, 44);
        sViewsWithIds.put(R.id.room_radio_float, 45);
        sViewsWithIds.put(R.id.radio_floating_bg, 46);
        sViewsWithIds.put(R.id.tv_msg, 47);
        sViewsWithIds.put(R.id.room_float_iv, 48);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoomGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 49 is the 48 id slots plus the root slot 0; adding an id at slot 49 means raising this
        // to 50.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private RoomGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero says no observable fields are tracked. Arguments are picked from the array by
        // slot: attention_tv is slot 4 and becomes attentionTv, the first argument, while banner
        // is slot 34 and becomes bannerView, the second; the custom types SlidingPlayView,
        // RewardLayout, SimpleChatView and SVGAImageView are cast here just like the platform
        // widgets.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.valletro.fq.core.view.banner.SlidingPlayView) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (com.valletro.fq.voice.view.RewardLayout) bindings[32]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[5]
            , (com.valletro.fq.core.view.chat.SimpleChatView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[45]
            , (com.valletro.fq.voice.view.RewardLayout) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (com.valletro.fq.lib.svga.SVGAImageView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[43]
            );
        // The root here is a ConstraintLayout, unlike the RelativeLayout roots of the smaller
        // bindings, so this cast fails if the layout's root changes type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the framework can hand the same binding back for
        // that view later.
        setRootTag(root);
        // Starts with bit 0 set and a rebind requested, so executeBindings runs once the framework
        // processes the request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 replaces the initial all-ones value; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock used for writes, so a concurrent invalidateAll is seen either
        // fully or not at all.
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
        // Copies and zeros the flag in one locked step, so an invalidateAll arriving afterwards
        // sets a fresh bit and requests a new rebind rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
