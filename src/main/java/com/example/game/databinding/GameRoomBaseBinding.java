/*
 * Holds 61 public final view references for a game-room layout. A protected constructor first
 * hands bindingComponent, root and localFieldCount to ViewDataBinding, then stores each view
 * argument in its field. Subclasses call that constructor with views taken from their mapped
 * bindings array, so the subclass's argument order decides which view each field holds. Field
 * names do not always match the view type or the layout id fed in, and GameRoomBinding2 is the
 * shown subclass that fixes those choices.
 */
package com.example.game.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, with no layout table of its own; a subclass must supply the views and the binding
 * methods that ViewDataBinding leaves abstract.
 */
public abstract class GameRoomBaseBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView tvFollow;
    public final com.valletro.fq.core.view.banner.SlidingPlayView banner;
    public final android.widget.ImageView ivGiftFloatBg;
    /**
     * A LinearLayout despite its prefix; GameRoomBinding2 passes the big_gift_float view here.
     */
    public final android.widget.LinearLayout ivGiftFloatLight;
    public final android.widget.RelativeLayout layoutGiftFloat;
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.ImageView ivEmoji;
    public final com.valletro.fq.voice.view.RewardLayout enterRoomView;
    public final android.widget.ImageView ivGift;
    /**
     * GameRoomBinding2 fills this from iv_over_micro.
     */
    public final android.widget.ImageView ivSpeakEnd;
    /**
     * GameRoomBinding2 fills this from iv_play_tips.
     */
    public final android.widget.ImageView ivRules;
    public final android.widget.ImageView ivReady;
    /**
     * Typed TextView; GameRoomBinding2 passes mine_task_msg here.
     */
    public final android.widget.TextView ivTaskDot;
    /**
     * GameRoomBinding2 fills this from mora_iv.
     */
    public final android.widget.ImageView ivFunction;
    public final android.widget.ImageView ivChat;
    public final android.widget.TextView tvInput;
    public final android.widget.ImageView ivMic;
    public final android.widget.ImageView ivRemoteMute;
    public final android.widget.TextView networkTv;
    public final android.view.View notchView;
    public final android.widget.TextView tvOnlineNum;
    /**
     * GameRoomBinding2 fills this from operate_iv.
     */
    public final android.widget.ImageView ivMore;
    public final android.widget.RelativeLayout ownerLayout;
    /**
     * GameRoomBinding2 fills this from play_tv.
     */
    public final android.widget.TextView tvRoomType;
    /**
     * GameRoomBinding2 passes player_recycler_left here and player_recycler_right to rvQueueMic on
     * the next line.
     */
    public final androidx.recyclerview.widget.RecyclerView rvMainMic;
    public final androidx.recyclerview.widget.RecyclerView rvQueueMic;
    /**
     * A RelativeLayout, not a RecyclerView; GameRoomBinding2 passes player_relative here.
     */
    public final android.widget.RelativeLayout rvMicGrid;
    public final android.widget.TextView popularityTv;
    public final android.widget.ImageView ivBoxFloatBg;
    public final android.widget.TextView rankTv;
    public final android.widget.LinearLayout layoutRank;
    public final androidx.recyclerview.widget.RecyclerView rvRanking;
    public final android.widget.ImageView ivGiftReceiver;
    public final android.widget.TextView tvGiftReceiver;
    public final android.widget.RelativeLayout rlTop1;
    public final android.widget.ImageView ivRoomBg;
    public final android.widget.ImageView ivBoxFloatGift;
    public final android.widget.TextView tvRoomId;
    public final com.valletro.fq.core.view.chat.SimpleChatView rvMessages;
    public final android.widget.LinearLayout roomMsgRvLl;
    /**
     * Typed as plain View; GameRoomBinding2 gives it room_msg_rv_perch.
     */
    public final View roomMsgRvPerch;
    public final android.widget.TextView tvRoomName;
    public final android.widget.RelativeLayout layoutBoxFloat;
    public final android.widget.ImageView sendFloatGiftBg;
    public final android.widget.ImageView ivGiftFloatGift;
    public final android.widget.TextView tvGiftCount;
    public final android.widget.ImageView ivGiftSender;
    public final android.widget.TextView tvGiftSender;
    public final com.valletro.fq.voice.view.RewardLayout smallGifts;
    public final android.widget.ImageView ivSmashEgg;
    public final com.valletro.fq.lib.svga.SVGAImageView giftAnimLayout;
    /**
     * tagLl, tagRv and tvNotice receive tag_ll, tag_rv and tag_tv in GameRoomBinding2.
     */
    public final android.widget.LinearLayout tagLl;
    public final androidx.recyclerview.widget.RecyclerView tagRv;
    public final android.widget.TextView tvNotice;
    public final android.widget.RelativeLayout timeDialog;
    /**
     * GameRoomBinding2 fills this from tv_date_time.
     */
    public final android.widget.TextView tvRound;
    /**
     * GameRoomBinding2 fills this from tv_identity_count.
     */
    public final android.widget.TextView tvWord;
    /**
     * GameRoomBinding2 fills this from tv_msg.
     */
    public final android.widget.TextView tvBoxFloat;
    /**
     * tvTip and tvCountDown receive tv_operation_tip and tv_residual_time in GameRoomBinding2.
     */
    public final android.widget.TextView tvTip;
    public final android.widget.TextView tvCountDown;
    public final android.widget.TextView tvUnread;

    /**
     * The parameter order is the contract with subclasses. Views are passed by position, so
     * parameters of the same type, such as rvMainMic and rvQueueMic or the many TextViews, can be
     * swapped by a caller with no compile error.
     */
    protected GameRoomBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvFollow, com.valletro.fq.core.view.banner.SlidingPlayView banner
        , android.widget.ImageView ivGiftFloatBg, android.widget.LinearLayout ivGiftFloatLight
        , android.widget.RelativeLayout layoutGiftFloat, android.widget.LinearLayout bottomLayout
        , android.widget.ImageView ivEmoji, com.valletro.fq.voice.view.RewardLayout enterRoomView
        , android.widget.ImageView ivGift, android.widget.ImageView ivSpeakEnd
        , android.widget.ImageView ivRules, android.widget.ImageView ivReady
        , android.widget.TextView ivTaskDot, android.widget.ImageView ivFunction
        , android.widget.ImageView ivChat, android.widget.TextView tvInput
        , android.widget.ImageView ivMic, android.widget.ImageView ivRemoteMute
        , android.widget.TextView networkTv, android.view.View notchView
        , android.widget.TextView tvOnlineNum, android.widget.ImageView ivMore
        , android.widget.RelativeLayout ownerLayout, android.widget.TextView tvRoomType
        , androidx.recyclerview.widget.RecyclerView rvMainMic
        , androidx.recyclerview.widget.RecyclerView rvQueueMic
        , android.widget.RelativeLayout rvMicGrid, android.widget.TextView popularityTv
        , android.widget.ImageView ivBoxFloatBg, android.widget.TextView rankTv
        , android.widget.LinearLayout layoutRank, androidx.recyclerview.widget.RecyclerView rvRanking
        , android.widget.ImageView ivGiftReceiver, android.widget.TextView tvGiftReceiver
        , android.widget.RelativeLayout rlTop1, android.widget.ImageView ivRoomBg
        , android.widget.ImageView ivBoxFloatGift, android.widget.TextView tvRoomId
        , com.valletro.fq.core.view.chat.SimpleChatView rvMessages, android.widget.LinearLayout roomMsgRvLl
        , View roomMsgRvPerch, android.widget.TextView tvRoomName
        , android.widget.RelativeLayout layoutBoxFloat, android.widget.ImageView sendFloatGiftBg
        , android.widget.ImageView ivGiftFloatGift, android.widget.TextView tvGiftCount
        , android.widget.ImageView ivGiftSender, android.widget.TextView tvGiftSender
        , com.valletro.fq.voice.view.RewardLayout smallGifts, android.widget.ImageView ivSmashEgg
        , com.valletro.fq.lib.svga.SVGAImageView giftAnimLayout, android.widget.LinearLayout tagLl
        , androidx.recyclerview.widget.RecyclerView tagRv, android.widget.TextView tvNotice
        , android.widget.RelativeLayout timeDialog, android.widget.TextView tvRound
        , android.widget.TextView tvWord, android.widget.TextView tvBoxFloat
        , android.widget.TextView tvTip, android.widget.TextView tvCountDown
        , android.widget.TextView tvUnread
        ) {
        // Java requires this call to run first; ViewDataBinding keeps root and sets up listeners
        // for localFieldCount observed fields, which GameRoomBinding2 passes as 0.
        super(bindingComponent, root, localFieldCount);
        // Each argument is stored as given, with no null check, so a slot that mapBindings left
        // unfilled arrives as null and stays null in the final field.
        this.tvFollow = tvFollow;
        this.banner = banner;
        this.ivGiftFloatBg = ivGiftFloatBg;
        this.ivGiftFloatLight = ivGiftFloatLight;
        this.layoutGiftFloat = layoutGiftFloat;
        this.bottomLayout = bottomLayout;
        this.ivEmoji = ivEmoji;
        this.enterRoomView = enterRoomView;
        this.ivGift = ivGift;
        this.ivSpeakEnd = ivSpeakEnd;
        this.ivRules = ivRules;
        this.ivReady = ivReady;
        this.ivTaskDot = ivTaskDot;
        this.ivFunction = ivFunction;
        this.ivChat = ivChat;
        this.tvInput = tvInput;
        this.ivMic = ivMic;
        this.ivRemoteMute = ivRemoteMute;
        this.networkTv = networkTv;
        this.notchView = notchView;
        this.tvOnlineNum = tvOnlineNum;
        this.ivMore = ivMore;
        this.ownerLayout = ownerLayout;
        this.tvRoomType = tvRoomType;
        this.rvMainMic = rvMainMic;
        this.rvQueueMic = rvQueueMic;
        this.rvMicGrid = rvMicGrid;
        this.popularityTv = popularityTv;
        this.ivBoxFloatBg = ivBoxFloatBg;
        this.rankTv = rankTv;
        this.layoutRank = layoutRank;
        this.rvRanking = rvRanking;
        this.ivGiftReceiver = ivGiftReceiver;
        this.tvGiftReceiver = tvGiftReceiver;
        this.rlTop1 = rlTop1;
        this.ivRoomBg = ivRoomBg;
        this.ivBoxFloatGift = ivBoxFloatGift;
        this.tvRoomId = tvRoomId;
        this.rvMessages = rvMessages;
        this.roomMsgRvLl = roomMsgRvLl;
        this.roomMsgRvPerch = roomMsgRvPerch;
        this.tvRoomName = tvRoomName;
        this.layoutBoxFloat = layoutBoxFloat;
        this.sendFloatGiftBg = sendFloatGiftBg;
        this.ivGiftFloatGift = ivGiftFloatGift;
        this.tvGiftCount = tvGiftCount;
        this.ivGiftSender = ivGiftSender;
        this.tvGiftSender = tvGiftSender;
        this.smallGifts = smallGifts;
        this.ivSmashEgg = ivSmashEgg;
        this.giftAnimLayout = giftAnimLayout;
        this.tagLl = tagLl;
        this.tagRv = tagRv;
        this.tvNotice = tvNotice;
        this.timeDialog = timeDialog;
        this.tvRound = tvRound;
        this.tvWord = tvWord;
        this.tvBoxFloat = tvBoxFloat;
        this.tvTip = tvTip;
        this.tvCountDown = tvCountDown;
        this.tvUnread = tvUnread;
    }
}
