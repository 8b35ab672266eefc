/*
 * Abstract data-binding base that holds 69 public final view references for one screen layout. The
 * protected constructor takes every view as a parameter, passes the shared binding arguments to
 * ViewDataBinding and assigns each field exactly once. After that the references cannot change for
 * the life of the binding. Many parameters share a type such as ImageView or TextView, so the view
 * order a subclass passes must match the parameter list exactly. The compiler cannot catch two
 * same-typed views given in swapped order, and the wrong view would end up in the field.
 */
package com.example.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.core.view.banner.SlidingPlayView;
import com.valletro.fq.core.view.chat.SimpleChatView;
import com.valletro.fq.lib.svga.SVGAImageView;
import com.valletro.fq.voice.view.RewardLayout;

public abstract class GameRoomBinding extends ViewDataBinding {
  public final TextView tvFollow;

  /**
   * A SlidingPlayView from the core view module, not a plain Android widget, so any cast that
   * fills this field fails if the layout holds a different view type.
   */
  public final SlidingPlayView banner;

  public final ImageView ivGiftFloating;

  /**
   * Declared as a LinearLayout despite the iv prefix, so ImageView methods are not available on
   * it.
   */
  public final LinearLayout ivRotateLight;

  public final RelativeLayout layoutGiftRadio;

  public final LinearLayout bottomBar;

  public final ImageView ivEmoji;

  /**
   * rewardView and bonusView both use the RewardLayout type, so they can be swapped in the
   * constructor without a compile error.
   */
  public final RewardLayout rewardView;

  public final FrameLayout frameContainer;

  public final TextView subtitleText;

  public final ImageView ivGift;

  public final ImageView ivClear;

  public final ImageView ivPenSize;

  public final TextView tvGameAction;

  public final ImageView ivRedo;

  public final ImageView ivUndo;

  public final ImageView ivEraser;

  public final ImageView ivPainterAvatar;

  public final LinearLayout layoutPainterChoosing;

  /**
   * A TextView, not a bare View, so it can show text as well as serve as a marker.
   */
  public final TextView viewTaskDot;

  public final ImageView ivRoomUsers;

  public final ImageView ivMessage;

  /**
   * Declared as a TextView despite the iv prefix.
   */
  public final TextView ivChat;

  public final ImageView ivMicMute;

  public final ImageView ivRemoteMute;

  public final TextView scoreText;

  /**
   * A plain View with no content of its own, so only its size, visibility and background can be
   * set.
   */
  public final View viewNotch;

  public final TextView tvVisitorNum;

  public final ImageView ivMenu;

  public final RelativeLayout headerLayout;

  public final TextView tvRoomMode;

  public final ConstraintLayout rootLayout;

  public final TextView infoText;

  public final ImageView ivRadioLight;

  public final TextView tipText;

  /**
   * Declared as a LinearLayout despite the iv prefix.
   */
  public final LinearLayout ivRank;

  /**
   * This RecyclerView shows nothing until an adapter and a layout manager are set on it, and
   * nothing in this class sets either. The same holds for rvMicro and rvWords.
   */
  public final RecyclerView rvAvatars;

  public final ImageView ivReceiverAvatar;

  public final TextView tvReceiverName;

  public final RelativeLayout layoutChooseWord;

  public final RelativeLayout resultLayout;

  public final ImageView ivRoomBg;

  public final ImageView ivRadioGift;

  public final TextView tvRoomId;

  /**
   * A SimpleChatView from the core chat module, not a RecyclerView, so list setup for it goes
   * through that view's own API.
   */
  public final SimpleChatView msgListView;

  public final LinearLayout chatContainer;

  /**
   * A plain View stacked in the layout. Only its visibility, background and click handling can be
   * changed.
   */
  public final View overlayView;

  public final TextView tvRoomName;

  public final RelativeLayout layoutLuckyRadio;

  public final RecyclerView rvMicro;

  public final RecyclerView rvWords;

  public final ImageView vipImage;

  public final ImageView ivGiftImage;

  public final TextView tvGiftCount;

  public final ImageView ivSenderAvatar;

  public final TextView tvSenderName;

  public final RewardLayout bonusView;

  public final ImageView ivBossSeat;

  /**
   * An SVGAImageView from the svga library module, distinct from the ImageView fields around it.
   */
  public final SVGAImageView viewEntrance;

  public final TextView tvNotice;

  /**
   * Declared as a TextView despite the view prefix, while ivPenColor below is the ImageView.
   */
  public final TextView viewPenColor;

  public final TextView tvTimer;

  public final ImageView ivPenColor;

  public final TextView tvRadioContent;

  public final TextView tvPenSize;

  public final TextView tvPainterName;

  public final TextView tvGameWord;

  public final TextView tvUnreadCount;

  /**
   * A plain View like overlayView. Toggling its visibility is the only way this binding can change
   * it.
   */
  public final View viewBoardCover;

  /**
   * Parameter order matches field declaration order, 69 views in all. Any subclass must pass its
   * casts in exactly this sequence.
   */
  protected GameRoomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvFollow, SlidingPlayView banner, ImageView ivGiftFloating,
      LinearLayout ivRotateLight, RelativeLayout layoutGiftRadio, LinearLayout bottomBar,
      ImageView ivEmoji, RewardLayout rewardView, FrameLayout frameContainer,
      TextView subtitleText, ImageView ivGift, ImageView ivClear,
      ImageView ivPenSize, TextView tvGameAction, ImageView ivRedo, ImageView ivUndo,
      ImageView ivEraser, ImageView ivPainterAvatar, LinearLayout layoutPainterChoosing,
      TextView viewTaskDot, ImageView ivRoomUsers, ImageView ivMessage, TextView ivChat,
      ImageView ivMicMute, ImageView ivRemoteMute, TextView scoreText, View viewNotch,
      TextView tvVisitorNum, ImageView ivMenu, RelativeLayout headerLayout,
      TextView tvRoomMode, ConstraintLayout rootLayout, TextView infoText,
      ImageView ivRadioLight, TextView tipText, LinearLayout ivRank,
      RecyclerView rvAvatars, ImageView ivReceiverAvatar, TextView tvReceiverName,
      RelativeLayout layoutChooseWord, RelativeLayout resultLayout, ImageView ivRoomBg,
      ImageView ivRadioGift, TextView tvRoomId, SimpleChatView msgListView,
      LinearLayout chatContainer, View overlayView, TextView tvRoomName,
      RelativeLayout layoutLuckyRadio, RecyclerView rvMicro, RecyclerView rvWords,
      ImageView vipImage, ImageView ivGiftImage, TextView tvGiftCount, ImageView ivSenderAvatar,
      TextView tvSenderName, RewardLayout bonusView, ImageView ivBossSeat, SVGAImageView viewEntrance,
      TextView tvNotice, TextView viewPenColor, TextView tvTimer, ImageView ivPenColor,
      TextView tvRadioContent, TextView tvPenSize, TextView tvPainterName, TextView tvGameWord,
      TextView tvUnreadCount, View viewBoardCover) {
    // _localFieldCount is forwarded unchanged, so the subclass decides how many observable fields
    // the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFollow = tvFollow;
    this.banner = banner;
    this.ivGiftFloating = ivGiftFloating;
    this.ivRotateLight = ivRotateLight;
    this.layoutGiftRadio = layoutGiftRadio;
    this.bottomBar = bottomBar;
    this.ivEmoji = ivEmoji;
    this.rewardView = rewardView;
    this.frameContainer = frameContainer;
    this.subtitleText = subtitleText;
    this.ivGift = ivGift;
    this.ivClear = ivClear;
    this.ivPenSize = ivPenSize;
    this.tvGameAction = tvGameAction;
    this.ivRedo = ivRedo;
    this.ivUndo = ivUndo;
    this.ivEraser = ivEraser;
    this.ivPainterAvatar = ivPainterAvatar;
    this.layoutPainterChoosing = layoutPainterChoosing;
    this.viewTaskDot = viewTaskDot;
    this.ivRoomUsers = ivRoomUsers;
    this.ivMessage = ivMessage;
    this.ivChat = ivChat;
    this.ivMicMute = ivMicMute;
    this.ivRemoteMute = ivRemoteMute;
    this.scoreText = scoreText;
    this.viewNotch = viewNotch;
    this.tvVisitorNum = tvVisitorNum;
    this.ivMenu = ivMenu;
    this.headerLayout = headerLayout;
    this.tvRoomMode = tvRoomMode;
    this.rootLayout = rootLayout;
    this.infoText = infoText;
    this.ivRadioLight = ivRadioLight;
    this.tipText = tipText;
    this.ivRank = ivRank;
    this.rvAvatars = rvAvatars;
    this.ivReceiverAvatar = ivReceiverAvatar;
    this.tvReceiverName = tvReceiverName;
    this.layoutChooseWord = layoutChooseWord;
    this.resultLayout = resultLayout;
    this.ivRoomBg = ivRoomBg;
    this.ivRadioGift = ivRadioGift;
    this.tvRoomId = tvRoomId;
    this.msgListView = msgListView;
    this.chatContainer = chatContainer;
    this.overlayView = overlayView;
    this.tvRoomName = tvRoomName;
    this.layoutLuckyRadio = layoutLuckyRadio;
    this.rvMicro = rvMicro;
    this.rvWords = rvWords;
    this.vipImage = vipImage;
    this.ivGiftImage = ivGiftImage;
    this.tvGiftCount = tvGiftCount;
    this.ivSenderAvatar = ivSenderAvatar;
    this.tvSenderName = tvSenderName;
    this.bonusView = bonusView;
    this.ivBossSeat = ivBossSeat;
    this.viewEntrance = viewEntrance;
    this.tvNotice = tvNotice;
    this.viewPenColor = viewPenColor;
    this.tvTimer = tvTimer;
    this.ivPenColor = ivPenColor;
    this.tvRadioContent = tvRadioContent;
    this.tvPenSize = tvPenSize;
    this.tvPainterName = tvPainterName;
    this.tvGameWord = tvGameWord;
    this.tvUnreadCount = tvUnreadCount;
    this.viewBoardCover = viewBoardCover;
  }
}
