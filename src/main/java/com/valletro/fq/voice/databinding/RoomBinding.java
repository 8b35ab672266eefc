/*
 * Connects an inflated layout whose root is a SlideMenu to the view references taken by
 * VoiceRoomBaseBinding, and tracks pending rebinds with one dirty flag. The public constructor has
 * mapBindings walk the tree into a 102-slot array keyed by sViewsWithIds. The private constructor
 * casts the slots into the base constructor's parameters, with the root in slot 0. It then clears
 * the root's tag through the inherited slideMenu field, registers the binding on the root and
 * marks it dirty. executeBindings has no expressions to evaluate, so a rebind only resets the
 * flag.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class RoomBinding extends VoiceRoomBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table. The slots run without gaps from 1 to 101 and each id appears once, so
     * every slot names one view. SparseIntArray.put replaces the slot of an id already present, so
     * a repeated id would leave its earlier slot unfilled.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 are the three room_bg_iv views. They reach the base out of slot order, as
        // 2, 1, 3, because the arguments follow id-name order.
        sViewsWithIds.put(R.id.room_bg_iv_float, 1);
        sViewsWithIds.put(R.id.room_bg_iv, 2);
        sViewsWithIds.put(R.id.room_bg_iv_shade, 3);
        sViewsWithIds.put(R.id.notch_view, 4);
        sViewsWithIds.put(R.id.owner_rl, 5);
        sViewsWithIds.put(R.id.owner_iv, 6);
        sViewsWithIds.put(R.id.room_lock_iv, 7);
        sViewsWithIds.put(R.id.room_name_tv, 8);
        sViewsWithIds.put(R.id.attention_tv, 9);
        sViewsWithIds.put(R.id.tag_tv, 10);
        sViewsWithIds.put(R.id.tag_ll, 11);
        sViewsWithIds.put(R.id.tag_rv, 12);
        sViewsWithIds.put(R.id.room_id_tv, 13);
        sViewsWithIds.put(R.id.popularity_tv, 14);
        sViewsWithIds.put(R.id.ranking_ll, 15);
        sViewsWithIds.put(R.id.ranking_rv, 16);
        sViewsWithIds.put(R.id.online_count_tv, 17);
        sViewsWithIds.put(R.id.operate_iv, 18);
        sViewsWithIds.put(R.id.play_tv, 19);
        sViewsWithIds.put(R.id.play_tv_a, 20);
        sViewsWithIds.put(R.id.rank_tv, 21);
        sViewsWithIds.put(R.id.delay_tv, 22);
        sViewsWithIds.put(R.id.music_ll, 23);
        sViewsWithIds.put(R.id.music_iv, 24);
        sViewsWithIds.put(R.id.wave_view, 25);
        // send_gift_gb here and send_gift_iv at 32 are cast to plain View in the constructor, as
        // are notch_view and room_gift_float_empty_v, so any view class is accepted in those
        // places.
        sViewsWithIds.put(R.id.send_gift_gb, 26);
        sViewsWithIds.put(R.id.avatar_iv, 27);
        sViewsWithIds.put(R.id.weak_network_iv, 28);
        sViewsWithIds.put(R.id.pretty_avatar_iv, 29);
        // svga_pretty_avatariv shares the SVGAImageView class with room_enter_float (90) and
        // svga_iv (91). The three casts differ only in slot, so a wrong index still compiles.
        sViewsWithIds.put(R.id.svga_pretty_avatariv, 30);
        sViewsWithIds.put(R.id.anim_iv, 31);
        sViewsWithIds.put(R.id.send_gift_iv, 32);
        sViewsWithIds.put(R.id.main_nick_tv, 33);
        sViewsWithIds.put(R.id.micro_xd_tv, 34);
        sViewsWithIds.put(R.id.owner_genuine, 35);
        sViewsWithIds.put(R.id.vice_phone_rv, 36);
        sViewsWithIds.put(R.id.room_msg_rv_ll, 37);
        sViewsWithIds.put(R.id.room_msg_rv, 38);
        sViewsWithIds.put(R.id.room_right_view, 39);
        sViewsWithIds.put(R.id.rl_red_envelope, 40);
        sViewsWithIds.put(R.id.iv_red_envelope, 41);
        sViewsWithIds.put(R.id.tv_red_envelope_count, 42);
        sViewsWithIds.put(R.id.tv_red_envelope_down_time, 43);
        sViewsWithIds.put(R.id.banner, 44);
        sViewsWithIds.put(R.id.smash_egg_iv, 45);
        sViewsWithIds.put(R.id.room_msg_classify, 46);
        sViewsWithIds.put(R.id.room_msg_all, 47);
        sViewsWithIds.put(R.id.room_msg_chat, 48);
        sViewsWithIds.put(R.id.room_msg_gift, 49);
        sViewsWithIds.put(R.id.open_mic_tip_iv, 50);
        sViewsWithIds.put(R.id.room_drag_view, 51);
        sViewsWithIds.put(R.id.act_red_bao, 52);
        sViewsWithIds.put(R.id.act_red_pro, 53);
        sViewsWithIds.put(R.id.act_red_bao_pro_tv, 54);
        sViewsWithIds.put(R.id.bottom_layout, 55);
        sViewsWithIds.put(R.id.emoji_iv, 56);
        sViewsWithIds.put(R.id.msg_tv, 57);
        sViewsWithIds.put(R.id.mute_remote_iv, 58);
        sViewsWithIds.put(R.id.mute_iv, 59);
        sViewsWithIds.put(R.id.mp_intro_tv, 60);
        sViewsWithIds.put(R.id.mora_iv, 61);
        sViewsWithIds.put(R.id.mine_task_msg, 62);
        sViewsWithIds.put(R.id.msg_iv, 63);
        sViewsWithIds.put(R.id.unread_msg, 64);
        sViewsWithIds.put(R.id.gift_iv, 65);
        sViewsWithIds.put(R.id.big_gift_float_ll, 66);
        sViewsWithIds.put(R.id.big_gift_bg, 67);
        sViewsWithIds.put(R.id.ll_sendLayout, 68);
        sViewsWithIds.put(R.id.send_float_iv, 69);
        sViewsWithIds.put(R.id.send_float_tv, 70);
        sViewsWithIds.put(R.id.ll_receivelayout, 71);
        sViewsWithIds.put(R.id.receiving_float_iv, 72);
        sViewsWithIds.put(R.id.receiving_float_tv, 73);
        sViewsWithIds.put(R.id.big_gift_float, 74);
        sViewsWithIds.put(R.id.rl_gift, 75);
        sViewsWithIds.put(R.id.send_float_gift_bg, 76);
        sViewsWithIds.put(R.id.send_float_gift_iv, 77);
        sViewsWithIds.put(R.id.send_float_gift_num_tv, 78);
        sViewsWithIds.put(R.id.room_radio_float, 79);
        sViewsWithIds.put(R.id.radio_floating_bg, 80);
        sViewsWithIds.put(R.id.tv_in, 81);
        sViewsWithIds.put(R.id.tv_get, 82);
        sViewsWithIds.put(R.id.tv_msg, 83);
        sViewsWithIds.put(R.id.room_float_iv, 84);
        sViewsWithIds.put(R.id.tv_activity_sender, 85);
        sViewsWithIds.put(R.id.img_activity_receive_gift, 86);
        sViewsWithIds.put(R.id.flying_chess_ll, 87);
        sViewsWithIds.put(R.id.flying_chess_tv, 88);
        sViewsWithIds.put(R.id.tv_red_envelope_marquee, 89);
        sViewsWithIds.put(R.id.room_enter_float, 90);
        sViewsWithIds.put(R.id.svga_iv, 91);
        // playerView is cast to an AnimView from com.tencent.qgame.animplayer, the only class from
        // that package in this binding.
        sViewsWithIds.put(R.id.playerView, 92);
        sViewsWithIds.put(R.id.room_gift_float_empty, 93);
        sViewsWithIds.put(R.id.room_gift_float_empty_v, 94);
        sViewsWithIds.put(R.id.room_gift_float, 95);
        sViewsWithIds.put(R.id.room_gift_content_float, 96);
        sViewsWithIds.put(R.id.gift_iv_msg_ll, 97);
        sViewsWithIds.put(R.id.gift_tv_name, 98);
        sViewsWithIds.put(R.id.gift_tv_msg, 99);
        sViewsWithIds.put(R.id.gift_iv_msg, 100);
        // Slot 101 is the highest, which fixes the array count of 102 used below.
        sViewsWithIds.put(R.id.gift_tv_count_msg, 101);
    }

    /**
     * Starts at -1 with every bit set, so the binding reads as dirty even before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings places the root in slot 0 and each listed id's view in its
     * slot, then the array is handed to the private constructor.
     */
    public RoomBinding(DataBindingComponent bindingComponent, View root) {
        // 102 covers slots 0 to 101. Any new id put above with a higher slot needs this count
        // raised, or mapBindings indexes past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 102, sIncludes,
                sViewsWithIds));
    }

    private RoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow id-name order rather than slot order; for example, act_red_bao 52,
        // act_red_bao_pro_tv 54 and act_red_pro 53 open the list. Slot 0 appears near the end,
        // cast to SlideMenu between send_gift_iv and smash_egg_iv. Each cast must match the view's
        // real class, or construction throws ClassCastException. Two views of the same class
        // swapped still compile and bind wrongly.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[52], (android.widget.TextView) bindings[54], (android.widget.SeekBar) bindings[53], (com.valletro.fq.voice.view.MicroAnimView) bindings[31], (android.widget.TextView) bindings[9], (android.widget.ImageView) bindings[27], (com.valletro.fq.core.view.banner.SlidingPlayView) bindings[44], (android.widget.ImageView) bindings[67], (android.widget.RelativeLayout) bindings[74], (android.widget.RelativeLayout) bindings[66], (android.widget.LinearLayout) bindings[55], (android.widget.TextView) bindings[22], (android.widget.ImageView) bindings[56], (android.widget.LinearLayout) bindings[87], (android.widget.TextView) bindings[88], (android.widget.ImageView) bindings[65], (android.widget.ImageView) bindings[100], (android.widget.LinearLayout) bindings[97], (android.widget.TextView) bindings[101], (android.widget.TextView) bindings[99], (android.widget.TextView) bindings[98], (android.widget.ImageView) bindings[86], (android.widget.ImageView) bindings[41], (android.widget.RelativeLayout) bindings[71], (android.widget.RelativeLayout) bindings[68], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[62], (android.widget.ImageView) bindings[61], (android.widget.TextView) bindings[60], (android.widget.ImageView) bindings[63], (android.widget.TextView) bindings[57], (android.widget.ImageView) bindings[24], (android.widget.LinearLayout) bindings[23], (android.widget.ImageView) bindings[59], (android.widget.ImageView) bindings[58], (android.view.View) bindings[4], (android.widget.TextView) bindings[17], (android.widget.ImageView) bindings[50], (android.widget.ImageView) bindings[18], (android.widget.ImageView) bindings[35], (android.widget.ImageView) bindings[6], (android.widget.RelativeLayout) bindings[5], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (com.tencent.qgame.animplayer.AnimView) bindings[92], (android.widget.TextView) bindings[14], (android.widget.ImageView) bindings[29], (android.widget.ImageView) bindings[80], (android.widget.TextView) bindings[21], (android.widget.LinearLayout) bindings[15], (androidx.recyclerview.widget.RecyclerView) bindings[16], (android.widget.ImageView) bindings[72], (android.widget.TextView) bindings[73], (android.widget.RelativeLayout) bindings[75], (android.widget.RelativeLayout) bindings[40], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[3], (android.widget.RelativeLayout) bindings[51], (com.valletro.fq.lib.svga.SVGAImageView) bindings[90], (android.widget.ImageView) bindings[84], (android.widget.RelativeLayout) bindings[96], (android.widget.RelativeLayout) bindings[95], (android.widget.LinearLayout) bindings[93], (android.view.View) bindings[94], (android.widget.TextView) bindings[13], (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[47], (android.widget.TextView) bindings[48], (android.widget.LinearLayout) bindings[46], (android.widget.TextView) bindings[49], (com.valletro.fq.core.view.chat.SimpleChatView) bindings[38], (android.widget.RelativeLayout) bindings[37], (android.widget.TextView) bindings[8], (android.widget.RelativeLayout) bindings[79], (android.widget.LinearLayout) bindings[39], (android.widget.ImageView) bindings[76], (android.widget.ImageView) bindings[77], (android.widget.TextView) bindings[78], (android.widget.ImageView) bindings[69], (android.widget.TextView) bindings[70], (android.view.View) bindings[26], (android.view.View) bindings[32], (com.valletro.fq.voice.view.SlideMenu) bindings[0], (android.widget.ImageView) bindings[45], (com.valletro.fq.lib.svga.SVGAImageView) bindings[91], (com.valletro.fq.lib.svga.SVGAImageView) bindings[30], (android.widget.LinearLayout) bindings[11], (androidx.recyclerview.widget.RecyclerView) bindings[12], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[85], (android.widget.TextView) bindings[82], (android.widget.TextView) bindings[81], (android.widget.TextView) bindings[83], (android.widget.TextView) bindings[42], (android.widget.TextView) bindings[43], (com.valletro.fq.stub.view.FiveTextView) bindings[89], (android.widget.TextView) bindings[64], (androidx.recyclerview.widget.RecyclerView) bindings[36], (com.valletro.fq.core.view.WaveView) bindings[25], (android.widget.ImageView) bindings[28]);
        // RoomBinding keeps no root field of its own, so the root's tag is cleared through the
        // slideMenu field inherited from the base.
        this.slideMenu.setTag(null);
        setRootTag(root);
        // Runs after every field is set. It replaces the initial -1 with 1 and asks for the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so another
        // thread never reads the 64-bit flag half-updated.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // the layout binds no variables, so only the dirty flags are cleared
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
