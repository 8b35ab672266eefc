/*
 * Holds public final references to 102 views, mixing platform widgets with custom types such as
 * MicroAnimView, SlidingPlayView, AnimView, SVGAImageView, SimpleChatView, SlideMenu, FiveTextView
 * and WaveView. The abstract class does no lookup or binding itself. A concrete subclass must find
 * each view, cast it to exactly the declared type and pass all of them to the protected
 * constructor. That constructor forwards the component, root and local field count to
 * ViewDataBinding and then copies every view into its field.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.core.view.WaveView;
import com.valletro.fq.core.view.banner.SlidingPlayView;
import com.valletro.fq.core.view.chat.SimpleChatView;
import com.valletro.fq.lib.svga.SVGAImageView;
import com.valletro.fq.stub.view.FiveTextView;
import com.valletro.fq.voice.view.MicroAnimView;
import com.valletro.fq.voice.view.SlideMenu;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Abstract, so it cannot be created directly. The fields are public and final, so callers read
 * views straight from the binding but cannot replace any of them after construction.
 */
public abstract class VoiceRoomBaseBinding extends ViewDataBinding {


    // views
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final SeekBar seekBarVolume;
    public final MicroAnimView microAnimView;
    public final TextView tvSubtitle;
    public final ImageView ivAvatar;
    public final SlidingPlayView slidingPlayView;
    public final ImageView ivCover;
    public final RelativeLayout rlTop;
    public final RelativeLayout rlBottom;
    public final LinearLayout llLeft;
    public final TextView tvLeft;
    public final ImageView ivLeft;
    public final LinearLayout llCenter;
    public final TextView tvCenter;
    public final ImageView ivCenter;
    public final ImageView ivCenterBadge;
    public final LinearLayout llRight;
    public final TextView tvRight;
    public final TextView tvRightSub;
    public final TextView tvRightExtra;
    public final ImageView ivRight;
    public final ImageView ivRightBadge;
    public final RelativeLayout rlGift;
    public final RelativeLayout rlMic;
    public final TextView tvMicName;
    public final TextView tvMicIndex;
    public final TextView tvMicScore;
    public final ImageView ivMicSeat;
    public final TextView tvMicTag;
    public final ImageView ivMicMute;
    public final TextView tvMicTime;
    public final ImageView ivMicLock;
    public final LinearLayout llMicBottom;
    public final ImageView ivMicWave;
    public final ImageView ivMicRing;
    /**
     * Declared as plain View, like viewRoomDivider, viewChatTop and viewChatBottom, so any view
     * subclass may be passed here without a narrower cast.
     */
    public final View viewMicDivider;
    public final TextView tvMicCharm;
    public final ImageView ivGiftOne;
    public final ImageView ivGiftTwo;
    public final ImageView ivGiftThree;
    public final ImageView ivGiftFour;
    public final RelativeLayout rlGiftBar;
    public final TextView tvGiftOne;
    public final TextView tvGiftTwo;
    public final AnimView animView;
    public final TextView tvEffect;
    public final ImageView ivEffect;
    public final ImageView ivEffectBadge;
    public final TextView tvEffectName;
    public final LinearLayout llPeople;
    public final RecyclerView rvPeople;
    public final ImageView ivPeopleMore;
    public final TextView tvPeopleCount;
    public final RelativeLayout rlPeopleOne;
    public final RelativeLayout rlPeopleTwo;
    public final ImageView ivPeopleOne;
    public final ImageView ivPeopleTwo;
    public final ImageView ivPeopleThree;
    public final RelativeLayout rlRoomInfo;
    /**
     * Three fields share the SVGAImageView type (svgaBanner, svgaEntry and svgaGift), so putting
     * one in another's place still compiles because the types match.
     */
    public final SVGAImageView svgaBanner;
    public final ImageView ivRoomBg;
    public final RelativeLayout rlRoomTop;
    public final RelativeLayout rlRoomBottom;
    public final LinearLayout llRoomTags;
    public final View viewRoomDivider;
    public final TextView tvRoomName;
    public final ImageView ivRoomLock;
    public final TextView tvRoomNotice;
    public final TextView tvRoomHot;
    public final LinearLayout llRoomMenu;
    public final TextView tvRoomOnline;
    public final SimpleChatView chatView;
    public final RelativeLayout rlChatInput;
    public final TextView tvChatHint;
    public final RelativeLayout rlChatExtra;
    public final LinearLayout llChatBottom;
    public final ImageView ivChatEmoji;
    public final ImageView ivChatGift;
    public final TextView tvChatSend;
    public final ImageView ivChatMore;
    public final TextView tvChatCount;
    public final View viewChatTop;
    public final View viewChatBottom;
    public final SlideMenu slideMenu;
    public final ImageView ivMenuIcon;
    public final SVGAImageView svgaEntry;
    public final SVGAImageView svgaGift;
    public final LinearLayout llBottomBar;
    public final RecyclerView rvBottomList;
    /**
     * Seven consecutive TextView fields whose constructor parameters also sit side by side, so
     * swapping two arguments compiles and silently binds each field to the other view.
     */
    public final TextView tvBottomOne;
    public final TextView tvBottomTwo;
    public final TextView tvBottomThree;
    public final TextView tvBottomFour;
    public final TextView tvBottomFive;
    public final TextView tvBottomSix;
    public final TextView tvBottomSeven;
    public final FiveTextView fiveTextView;
    public final TextView tvWaveTitle;
    public final RecyclerView rvWaveList;
    public final WaveView waveView;
    public final ImageView ivWaveBg;

    /**
     * Takes the 102 views after the three ViewDataBinding arguments, in the same order as the
     * field declarations. Java checks only types, so each position relies on the caller. Runs of
     * equal types such as ivGiftOne to ivGiftFour or ivPeopleOne to ivPeopleThree give no
     * compile-time guard against misordering.
     */
    protected VoiceRoomBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   int localFieldCount
            , ImageView ivBack
            , TextView tvTitle
            , SeekBar seekBarVolume
            , MicroAnimView microAnimView
            , TextView tvSubtitle
            , ImageView ivAvatar
            , SlidingPlayView slidingPlayView
            , ImageView ivCover
            , RelativeLayout rlTop
            , RelativeLayout rlBottom
            , LinearLayout llLeft
            , TextView tvLeft
            , ImageView ivLeft
            , LinearLayout llCenter
            , TextView tvCenter
            , ImageView ivCenter
            , ImageView ivCenterBadge
            , LinearLayout llRight
            , TextView tvRight
            , TextView tvRightSub
            , TextView tvRightExtra
            , ImageView ivRight
            , ImageView ivRightBadge
            , RelativeLayout rlGift
            , RelativeLayout rlMic
            , TextView tvMicName
            , TextView tvMicIndex
            , TextView tvMicScore
            , ImageView ivMicSeat
            , TextView tvMicTag
            , ImageView ivMicMute
            , TextView tvMicTime
            , ImageView ivMicLock
            , LinearLayout llMicBottom
            , ImageView ivMicWave
            , ImageView ivMicRing
            , View viewMicDivider
            , TextView tvMicCharm
            , ImageView ivGiftOne
            , ImageView ivGiftTwo
            , ImageView ivGiftThree
            , ImageView ivGiftFour
            , RelativeLayout rlGiftBar
            , TextView tvGiftOne
            , TextView tvGiftTwo
            , AnimView animView
            , TextView tvEffect
            , ImageView ivEffect
            , ImageView ivEffectBadge
            , TextView tvEffectName
            , LinearLayout llPeople
            , RecyclerView rvPeople
            , ImageView ivPeopleMore
            , TextView tvPeopleCount
            , RelativeLayout rlPeopleOne
            , RelativeLayout rlPeopleTwo
            , ImageView ivPeopleOne
            , ImageView ivPeopleTwo
            , ImageView ivPeopleThree
            , RelativeLayout rlRoomInfo
            , SVGAImageView svgaBanner
            , ImageView ivRoomBg
            , RelativeLayout rlRoomTop
            , RelativeLayout rlRoomBottom
            , LinearLayout llRoomTags
            , View viewRoomDivider
            , TextView tvRoomName
            , ImageView ivRoomLock
            , TextView tvRoomNotice
            , TextView tvRoomHot
            , LinearLayout llRoomMenu
            , TextView tvRoomOnline
            , SimpleChatView chatView
            , RelativeLayout rlChatInput
            , TextView tvChatHint
            , RelativeLayout rlChatExtra
            , LinearLayout llChatBottom
            , ImageView ivChatEmoji
            , ImageView ivChatGift
            , TextView tvChatSend
            , ImageView ivChatMore
            , TextView tvChatCount
            , View viewChatTop
            , View viewChatBottom
            , SlideMenu slideMenu
            , ImageView ivMenuIcon
            , SVGAImageView svgaEntry
            , SVGAImageView svgaGift
            , LinearLayout llBottomBar
            , RecyclerView rvBottomList
            , TextView tvBottomOne
            , TextView tvBottomTwo
            , TextView tvBottomThree
            , TextView tvBottomFour
            , TextView tvBottomFive
            , TextView tvBottomSix
            , TextView tvBottomSeven
            , FiveTextView fiveTextView
            , TextView tvWaveTitle
            , RecyclerView rvWaveList
            , WaveView waveView
            , ImageView ivWaveBg
    ) {
        // The super call must come first. After it, each final field is assigned exactly once,
        // which Java requires before the constructor can finish.
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.seekBarVolume = seekBarVolume;
        this.microAnimView = microAnimView;
        this.tvSubtitle = tvSubtitle;
        this.ivAvatar = ivAvatar;
        this.slidingPlayView = slidingPlayView;
        this.ivCover = ivCover;
        this.rlTop = rlTop;
        this.rlBottom = rlBottom;
        this.llLeft = llLeft;
        this.tvLeft = tvLeft;
        this.ivLeft = ivLeft;
        this.llCenter = llCenter;
        this.tvCenter = tvCenter;
        this.ivCenter = ivCenter;
        this.ivCenterBadge = ivCenterBadge;
        this.llRight = llRight;
        this.tvRight = tvRight;
        this.tvRightSub = tvRightSub;
        this.tvRightExtra = tvRightExtra;
        this.ivRight = ivRight;
        this.ivRightBadge = ivRightBadge;
        this.rlGift = rlGift;
        this.rlMic = rlMic;
        this.tvMicName = tvMicName;
        this.tvMicIndex = tvMicIndex;
        this.tvMicScore = tvMicScore;
        this.ivMicSeat = ivMicSeat;
        this.tvMicTag = tvMicTag;
        this.ivMicMute = ivMicMute;
        this.tvMicTime = tvMicTime;
        this.ivMicLock = ivMicLock;
        this.llMicBottom = llMicBottom;
        this.ivMicWave = ivMicWave;
        this.ivMicRing = ivMicRing;
        this.viewMicDivider = viewMicDivider;
        this.tvMicCharm = tvMicCharm;
        this.ivGiftOne = ivGiftOne;
        this.ivGiftTwo = ivGiftTwo;
        this.ivGiftThree = ivGiftThree;
        this.ivGiftFour = ivGiftFour;
        this.rlGiftBar = rlGiftBar;
        this.tvGiftOne = tvGiftOne;
        this.tvGiftTwo = tvGiftTwo;
        this.animView = animView;
        this.tvEffect = tvEffect;
        this.ivEffect = ivEffect;
        this.ivEffectBadge = ivEffectBadge;
        this.tvEffectName = tvEffectName;
        this.llPeople = llPeople;
        this.rvPeople = rvPeople;
        this.ivPeopleMore = ivPeopleMore;
        this.tvPeopleCount = tvPeopleCount;
        this.rlPeopleOne = rlPeopleOne;
        this.rlPeopleTwo = rlPeopleTwo;
        this.ivPeopleOne = ivPeopleOne;
        this.ivPeopleTwo = ivPeopleTwo;
        this.ivPeopleThree = ivPeopleThree;
        this.rlRoomInfo = rlRoomInfo;
        this.svgaBanner = svgaBanner;
        this.ivRoomBg = ivRoomBg;
        this.rlRoomTop = rlRoomTop;
        this.rlRoomBottom = rlRoomBottom;
        this.llRoomTags = llRoomTags;
        this.viewRoomDivider = viewRoomDivider;
        this.tvRoomName = tvRoomName;
        this.ivRoomLock = ivRoomLock;
        this.tvRoomNotice = tvRoomNotice;
        this.tvRoomHot = tvRoomHot;
        this.llRoomMenu = llRoomMenu;
        this.tvRoomOnline = tvRoomOnline;
        this.chatView = chatView;
        this.rlChatInput = rlChatInput;
        this.tvChatHint = tvChatHint;
        this.rlChatExtra = rlChatExtra;
        this.llChatBottom = llChatBottom;
        this.ivChatEmoji = ivChatEmoji;
        this.ivChatGift = ivChatGift;
        this.tvChatSend = tvChatSend;
        this.ivChatMore = ivChatMore;
        this.tvChatCount = tvChatCount;
        this.viewChatTop = viewChatTop;
        this.viewChatBottom = viewChatBottom;
        this.slideMenu = slideMenu;
        this.ivMenuIcon = ivMenuIcon;
        this.svgaEntry = svgaEntry;
        this.svgaGift = svgaGift;
        this.llBottomBar = llBottomBar;
        this.rvBottomList = rvBottomList;
        this.tvBottomOne = tvBottomOne;
        this.tvBottomTwo = tvBottomTwo;
        this.tvBottomThree = tvBottomThree;
        this.tvBottomFour = tvBottomFour;
        this.tvBottomFive = tvBottomFive;
        this.tvBottomSix = tvBottomSix;
        this.tvBottomSeven = tvBottomSeven;
        this.fiveTextView = fiveTextView;
        this.tvWaveTitle = tvWaveTitle;
        this.rvWaveList = rvWaveList;
        this.waveView = waveView;
        this.ivWaveBg = ivWaveBg;
    }

}
