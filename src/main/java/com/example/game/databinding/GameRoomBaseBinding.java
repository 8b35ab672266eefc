package com.example.game.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Shared base for game room bindings. It exposes 61 views as public final fields, assigned once in
 * the constructor.
 */
public abstract class GameRoomBaseBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView attentionTv;
    public final com.valletro.fq.core.view.banner.SlidingPlayView bannerView;
    public final android.widget.ImageView bigGiftBg;
    public final android.widget.LinearLayout bigGiftFloat;
    public final android.widget.RelativeLayout bigGiftFloatLayout;
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.ImageView emojiIv;
    public final com.valletro.fq.voice.view.RewardLayout enterRoomView;
    public final android.widget.ImageView giftIv;
    public final android.widget.ImageView overMicroIv;
    public final android.widget.ImageView playTipsIv;
    public final android.widget.ImageView readyButIv;
    public final android.widget.TextView mineTaskMsgTv;
    public final android.widget.ImageView moraIv;
    public final android.widget.ImageView msgIv;
    public final android.widget.TextView msgTv;
    public final android.widget.ImageView muteIv;
    public final android.widget.ImageView muteRemoteIv;
    public final android.widget.TextView networkTv;
    /**
     * notchView and roomMsgRvPerch are typed as plain View, so any view class in the layout
     * satisfies them.
     */
    public final android.view.View notchView;
    public final android.widget.TextView onlineCountTv;
    public final android.widget.ImageView operateIv;
    public final android.widget.RelativeLayout ownerLayout;
    public final android.widget.TextView playTv;
    /**
     * The left and right player lists are separate RecyclerViews. Each subclass decides which ids
     * fill them.
     */
    public final androidx.recyclerview.widget.RecyclerView playerRecyclerLeft;
    public final androidx.recyclerview.widget.RecyclerView playerRecyclerRight;
    public final android.widget.RelativeLayout playerRelative;
    public final android.widget.TextView popularityTv;
    public final android.widget.ImageView radioFloatingBg;
    public final android.widget.TextView rankTv;
    public final android.widget.LinearLayout rankingLl;
    public final androidx.recyclerview.widget.RecyclerView rankingRv;
    public final android.widget.ImageView receivingFloatIv;
    public final android.widget.TextView receivingFloatTv;
    public final android.widget.RelativeLayout rlTop1;
    public final android.widget.ImageView roomBgIv;
    public final android.widget.ImageView roomFloatIv;
    public final android.widget.TextView roomIdTv;
    public final com.valletro.fq.core.view.chat.SimpleChatView roomMsgRv;
    public final android.widget.LinearLayout roomMsgRvLl;
    public final View roomMsgRvPerch;
    public final android.widget.TextView roomNameTv;
    public final android.widget.RelativeLayout roomRadioFloat;
    public final android.widget.ImageView sendFloatGiftBg;
    public final android.widget.ImageView sendFloatGiftIv;
    public final android.widget.TextView sendFloatGiftNumTv;
    public final android.widget.ImageView sendFloatIv;
    public final android.widget.TextView sendFloatTv;
    public final com.valletro.fq.voice.view.RewardLayout smallGifts;
    public final android.widget.ImageView smashEggIv;
    public final com.valletro.fq.lib.svga.SVGAImageView svgaIv;
    public final android.widget.LinearLayout tagLl;
    public final androidx.recyclerview.widget.RecyclerView tagRv;
    public final android.widget.TextView tagTv;
    public final android.widget.RelativeLayout timeDialog;
    public final android.widget.TextView tvDateTime;
    public final android.widget.TextView tvIdentityCount;
    public final android.widget.TextView tvMsg;
    public final android.widget.TextView tvOperationTip;
    public final android.widget.TextView tvResidualTime;
    public final android.widget.TextView unreadMsg;

    /**
     * Parameter order defines the argument order every subclass must use. Inserting or moving a
     * parameter silently misaligns all casts in subclasses that pass views of the same type.
     */
    protected GameRoomBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView attentionTv, com.valletro.fq.core.view.banner.SlidingPlayView bannerView
        , android.widget.ImageView bigGiftBg, android.widget.LinearLayout bigGiftFloat
        , android.widget.RelativeLayout bigGiftFloatLayout, android.widget.LinearLayout bottomLayout
        , android.widget.ImageView emojiIv, com.valletro.fq.voice.view.RewardLayout enterRoomView
        , android.widget.ImageView giftIv, android.widget.ImageView overMicroIv
        , android.widget.ImageView playTipsIv, android.widget.ImageView readyButIv
        , android.widget.TextView mineTaskMsgTv, android.widget.ImageView moraIv
        , android.widget.ImageView msgIv, android.widget.TextView msgTv
        , android.widget.ImageView muteIv, android.widget.ImageView muteRemoteIv
        , android.widget.TextView networkTv, android.view.View notchView
        , android.widget.TextView onlineCountTv, android.widget.ImageView operateIv
        , android.widget.RelativeLayout ownerLayout, android.widget.TextView playTv
        , androidx.recyclerview.widget.RecyclerView playerRecyclerLeft
        , androidx.recyclerview.widget.RecyclerView playerRecyclerRight
        , android.widget.RelativeLayout playerRelative, android.widget.TextView popularityTv
        , android.widget.ImageView radioFloatingBg, android.widget.TextView rankTv
        , android.widget.LinearLayout rankingLl, androidx.recyclerview.widget.RecyclerView rankingRv
        , android.widget.ImageView receivingFloatIv, android.widget.TextView receivingFloatTv
        , android.widget.RelativeLayout rlTop1, android.widget.ImageView roomBgIv
        , android.widget.ImageView roomFloatIv, android.widget.TextView roomIdTv
        , com.valletro.fq.core.view.chat.SimpleChatView roomMsgRv, android.widget.LinearLayout roomMsgRvLl
        , View roomMsgRvPerch, android.widget.TextView roomNameTv
        , android.widget.RelativeLayout roomRadioFloat, android.widget.ImageView sendFloatGiftBg
        , android.widget.ImageView sendFloatGiftIv, android.widget.TextView sendFloatGiftNumTv
        , android.widget.ImageView sendFloatIv, android.widget.TextView sendFloatTv
        , com.valletro.fq.voice.view.RewardLayout smallGifts, android.widget.ImageView smashEggIv
        , com.valletro.fq.lib.svga.SVGAImageView svgaIv, android.widget.LinearLayout tagLl
        , androidx.recyclerview.widget.RecyclerView tagRv, android.widget.TextView tagTv
        , android.widget.RelativeLayout timeDialog, android.widget.TextView tvDateTime
        , android.widget.TextView tvIdentityCount, android.widget.TextView tvMsg
        , android.widget.TextView tvOperationTip, android.widget.TextView tvResidualTime
        , android.widget.TextView unreadMsg
        ) {
        // localFieldCount is the number of observable fields the parent tracks. The subclass shown
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        // Fields are assigned only here and are final, so they keep the views found at inflation
        // for the life of the binding.
        this.attentionTv = attentionTv;
        this.bannerView = bannerView;
        this.bigGiftBg = bigGiftBg;
        this.bigGiftFloat = bigGiftFloat;
        this.bigGiftFloatLayout = bigGiftFloatLayout;
        this.bottomLayout = bottomLayout;
        this.emojiIv = emojiIv;
        this.enterRoomView = enterRoomView;
        this.giftIv = giftIv;
        this.overMicroIv = overMicroIv;
        this.playTipsIv = playTipsIv;
        this.readyButIv = readyButIv;
        this.mineTaskMsgTv = mineTaskMsgTv;
        this.moraIv = moraIv;
        this.msgIv = msgIv;
        this.msgTv = msgTv;
        this.muteIv = muteIv;
        this.muteRemoteIv = muteRemoteIv;
        this.networkTv = networkTv;
        this.notchView = notchView;
        this.onlineCountTv = onlineCountTv;
        this.operateIv = operateIv;
        this.ownerLayout = ownerLayout;
        this.playTv = playTv;
        this.playerRecyclerLeft = playerRecyclerLeft;
        this.playerRecyclerRight = playerRecyclerRight;
        this.playerRelative = playerRelative;
        this.popularityTv = popularityTv;
        this.radioFloatingBg = radioFloatingBg;
        this.rankTv = rankTv;
        this.rankingLl = rankingLl;
        this.rankingRv = rankingRv;
        this.receivingFloatIv = receivingFloatIv;
        this.receivingFloatTv = receivingFloatTv;
        this.rlTop1 = rlTop1;
        this.roomBgIv = roomBgIv;
        this.roomFloatIv = roomFloatIv;
        this.roomIdTv = roomIdTv;
        this.roomMsgRv = roomMsgRv;
        this.roomMsgRvLl = roomMsgRvLl;
        this.roomMsgRvPerch = roomMsgRvPerch;
        this.roomNameTv = roomNameTv;
        this.roomRadioFloat = roomRadioFloat;
        this.sendFloatGiftBg = sendFloatGiftBg;
        this.sendFloatGiftIv = sendFloatGiftIv;
        this.sendFloatGiftNumTv = sendFloatGiftNumTv;
        this.sendFloatIv = sendFloatIv;
        this.sendFloatTv = sendFloatTv;
        this.smallGifts = smallGifts;
        this.smashEggIv = smashEggIv;
        this.svgaIv = svgaIv;
        this.tagLl = tagLl;
        this.tagRv = tagRv;
        this.tagTv = tagTv;
        this.timeDialog = timeDialog;
        this.tvDateTime = tvDateTime;
        this.tvIdentityCount = tvIdentityCount;
        this.tvMsg = tvMsg;
        this.tvOperationTip = tvOperationTip;
        this.tvResidualTime = tvResidualTime;
        this.unreadMsg = unreadMsg;
    }
}
