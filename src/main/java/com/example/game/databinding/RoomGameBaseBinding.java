/*
 * Holds final references to the views of the game room screen: text labels, several lists, image
 * buttons, layouts that group controls, and custom banner, chat, reward and SVGA animation views.
 * A layout-specific subclass locates all 48 views and passes them once through the constructor;
 * the fields never change after that, and the class sets nothing on them. Because the custom view
 * types come from other packages of the app and the SVGA library, those classes must be on the
 * classpath wherever this binding loads.
 */
package com.example.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.core.view.banner.SlidingPlayView;
import com.valletro.fq.core.view.chat.SimpleChatView;
import com.valletro.fq.lib.svga.SVGAImageView;
import com.valletro.fq.voice.view.RewardLayout;

public abstract class RoomGameBaseBinding extends ViewDataBinding {
  public final TextView attentionTv;

  public final SlidingPlayView bannerView;

  public final LinearLayout bottomLayout;

  public final ImageView emojiIv;

  /**
   * Two fields share the RewardLayout type, enterRoomView and smallGiftsView; they differ only in
   * which located view the subclass passes.
   */
  public final RewardLayout enterRoomView;

  public final ImageView giftIv;

  public final ImageView joinButIv;

  public final ImageView overMicroIv;

  public final ImageView playTipsIv;

  public final ImageView readyButIv;

  public final ImageView witchCancelIv;

  public final ImageView witchSureIv;

  public final LinearLayout witchChoseLayout;

  public final ImageView moraIv;

  public final ImageView msgIv;

  public final TextView msgTv;

  public final ImageView muteIv;

  public final ImageView muteRemoteIv;

  public final TextView networkTv;

  /**
   * Typed as plain View, like roomMsgPerchView and unreadMsgView, so callers get only View methods
   * and must cast to use anything more specific.
   */
  public final View notchView;

  public final ImageView operateIv;

  public final RelativeLayout ownerLayout;

  public final TextView playTv;

  /**
   * A RecyclerView shows nothing until a layout manager and adapter are set, and nothing in this
   * class sets them for the player, ranking or other lists.
   */
  public final RecyclerView playerLeftRecycler;

  public final RecyclerView playerRightRecycler;

  public final RelativeLayout playerLayout;

  public final TextView popularityTv;

  public final ImageView radioFloatingBgIv;

  public final TextView rankTv;

  public final RecyclerView rankingRecycler;

  public final ImageView roomFloatIv;

  public final TextView roomIdTv;

  public final SimpleChatView roomMsgRecycler;

  public final LinearLayout roomMsgLayout;

  public final View roomMsgPerchView;

  public final TextView roomNameTv;

  public final RelativeLayout roomRadioLayout;

  public final RewardLayout smallGiftsView;

  public final ImageView smashEggIv;

  public final SVGAImageView svgaIv;

  public final TextView tagTv;

  public final RelativeLayout timeDialogLayout;

  public final TextView tvDateTime;

  public final TextView identityCountTv;

  public final TextView tvMsg;

  public final TextView operationTipTv;

  public final TextView residualTimeTv;

  public final View unreadMsgView;

  /**
   * The 48 view parameters follow the field order above, which differs from the layout's slot
   * order; since many share the ImageView or TextView type, swapping two arguments compiles but
   * puts a view in the wrong field.
   */
  protected RoomGameBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView attentionTv, SlidingPlayView bannerView, LinearLayout bottomLayout,
      ImageView emojiIv, RewardLayout enterRoomView, ImageView giftIv, ImageView joinButIv,
      ImageView overMicroIv, ImageView playTipsIv, ImageView readyButIv, ImageView witchCancelIv,
      ImageView witchSureIv, LinearLayout witchChoseLayout, ImageView moraIv, ImageView msgIv,
      TextView msgTv, ImageView muteIv, ImageView muteRemoteIv, TextView networkTv, View notchView,
      ImageView operateIv, RelativeLayout ownerLayout, TextView playTv,
      RecyclerView playerLeftRecycler, RecyclerView playerRightRecycler,
      RelativeLayout playerLayout, TextView popularityTv, ImageView radioFloatingBgIv,
      TextView rankTv, RecyclerView rankingRecycler, ImageView roomFloatIv, TextView roomIdTv,
      SimpleChatView roomMsgRecycler, LinearLayout roomMsgLayout, View roomMsgPerchView,
      TextView roomNameTv, RelativeLayout roomRadioLayout, RewardLayout smallGiftsView,
      ImageView smashEggIv, SVGAImageView svgaIv, TextView tagTv, RelativeLayout timeDialogLayout,
      TextView tvDateTime, TextView identityCountTv, TextView tvMsg, TextView operationTipTv,
      TextView residualTimeTv, View unreadMsgView) {
    // The local field count goes straight to ViewDataBinding, which sizes its storage for observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionTv = attentionTv;
    this.bannerView = bannerView;
    this.bottomLayout = bottomLayout;
    this.emojiIv = emojiIv;
    this.enterRoomView = enterRoomView;
    this.giftIv = giftIv;
    this.joinButIv = joinButIv;
    this.overMicroIv = overMicroIv;
    this.playTipsIv = playTipsIv;
    this.readyButIv = readyButIv;
    this.witchCancelIv = witchCancelIv;
    this.witchSureIv = witchSureIv;
    this.witchChoseLayout = witchChoseLayout;
    this.moraIv = moraIv;
    this.msgIv = msgIv;
    this.msgTv = msgTv;
    this.muteIv = muteIv;
    this.muteRemoteIv = muteRemoteIv;
    this.networkTv = networkTv;
    this.notchView = notchView;
    this.operateIv = operateIv;
    this.ownerLayout = ownerLayout;
    this.playTv = playTv;
    this.playerLeftRecycler = playerLeftRecycler;
    this.playerRightRecycler = playerRightRecycler;
    this.playerLayout = playerLayout;
    this.popularityTv = popularityTv;
    this.radioFloatingBgIv = radioFloatingBgIv;
    this.rankTv = rankTv;
    this.rankingRecycler = rankingRecycler;
    this.roomFloatIv = roomFloatIv;
    this.roomIdTv = roomIdTv;
    this.roomMsgRecycler = roomMsgRecycler;
    this.roomMsgLayout = roomMsgLayout;
    this.roomMsgPerchView = roomMsgPerchView;
    this.roomNameTv = roomNameTv;
    this.roomRadioLayout = roomRadioLayout;
    this.smallGiftsView = smallGiftsView;
    this.smashEggIv = smashEggIv;
    this.svgaIv = svgaIv;
    this.tagTv = tagTv;
    this.timeDialogLayout = timeDialogLayout;
    this.tvDateTime = tvDateTime;
    this.identityCountTv = identityCountTv;
    this.tvMsg = tvMsg;
    this.operationTipTv = operationTipTv;
    this.residualTimeTv = residualTimeTv;
    this.unreadMsgView = unreadMsgView;
  }
}
