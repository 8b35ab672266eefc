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

/**
 * Abstract binding for the game room layout. It holds one public final reference per view with an
 * id, in the order the constructor receives them.
 */
public abstract class GameRoomBinding extends ViewDataBinding {
  public final TextView titleText;

  public final SlidingPlayView slidingBanner;

  public final ImageView coverImage;

  public final LinearLayout topBar;

  public final RelativeLayout contentLayout;

  public final LinearLayout bottomBar;

  public final ImageView closeImage;

  public final RewardLayout rewardView;

  public final FrameLayout frameContainer;

  public final TextView subtitleText;

  public final ImageView avatarImage;

  public final ImageView crownImage;

  public final ImageView statusImage;

  public final TextView countText;

  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final ImageView badgeImage;

  public final ImageView pointerImage;

  public final LinearLayout actionBar;

  public final TextView timerText;

  public final ImageView giftImage;

  public final ImageView emojiImage;

  public final TextView nameText;

  public final ImageView flagImage;

  public final ImageView pinImage;

  public final TextView scoreText;

  public final View divider;

  public final TextView hintText;

  public final ImageView bgImage;

  public final RelativeLayout headerLayout;

  public final TextView levelText;

  public final ConstraintLayout rootLayout;

  public final TextView infoText;

  public final ImageView arrowImage;

  public final TextView tipText;

  public final LinearLayout listContainer;

  public final RecyclerView playerList;

  public final ImageView settingsImage;

  public final TextView wordText;

  public final RelativeLayout voteLayout;

  public final RelativeLayout resultLayout;

  public final ImageView shareImage;

  public final ImageView micImage;

  public final TextView roundText;

  public final SimpleChatView chatView;

  public final LinearLayout chatContainer;

  public final View overlayView;

  public final TextView confirmText;

  public final RelativeLayout tipLayout;

  public final RecyclerView messageList;

  public final RecyclerView rankList;

  public final ImageView vipImage;

  public final ImageView lockImage;

  public final TextView priceText;

  public final ImageView thumbImage;

  public final TextView descText;

  public final RewardLayout bonusView;

  public final ImageView coinImage;

  public final SVGAImageView effectView;

  public final TextView ageText;

  public final TextView genderText;

  public final TextView cityText;

  public final ImageView qrImage;

  public final TextView hostText;

  public final TextView readyText;

  public final TextView startText;

  public final TextView cancelText;

  public final TextView okText;

  public final View backgroundView;

  /**
   * A subclass must pass the views in exactly this parameter order. Many neighbouring parameters
   * share a type (TextView, ImageView, RelativeLayout), so a swapped pair still compiles but puts
   * the wrong view in a field.
   */
  protected GameRoomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, SlidingPlayView slidingBanner, ImageView coverImage,
      LinearLayout topBar, RelativeLayout contentLayout, LinearLayout bottomBar,
      ImageView closeImage, RewardLayout rewardView, FrameLayout frameContainer,
      TextView subtitleText, ImageView avatarImage, ImageView crownImage,
      ImageView statusImage, TextView countText, ImageView iconLeft, ImageView iconRight,
      ImageView badgeImage, ImageView pointerImage, LinearLayout actionBar,
      TextView timerText, ImageView giftImage, ImageView emojiImage, TextView nameText,
      ImageView flagImage, ImageView pinImage, TextView scoreText, View divider,
      TextView hintText, ImageView bgImage, RelativeLayout headerLayout,
      TextView levelText, ConstraintLayout rootLayout, TextView infoText,
      ImageView arrowImage, TextView tipText, LinearLayout listContainer,
      RecyclerView playerList, ImageView settingsImage, TextView wordText,
      RelativeLayout voteLayout, RelativeLayout resultLayout, ImageView shareImage,
      ImageView micImage, TextView roundText, SimpleChatView chatView,
      LinearLayout chatContainer, View overlayView, TextView confirmText,
      RelativeLayout tipLayout, RecyclerView messageList, RecyclerView rankList,
      ImageView vipImage, ImageView lockImage, TextView priceText, ImageView thumbImage,
      TextView descText, RewardLayout bonusView, ImageView coinImage, SVGAImageView effectView,
      TextView ageText, TextView genderText, TextView cityText, ImageView qrImage,
      TextView hostText, TextView readyText, TextView startText, TextView cancelText,
      TextView okText, View backgroundView) {
    // The base class must be set up before the view fields are assigned. _localFieldCount is the
    // number of observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.slidingBanner = slidingBanner;
    this.coverImage = coverImage;
    this.topBar = topBar;
    this.contentLayout = contentLayout;
    this.bottomBar = bottomBar;
    this.closeImage = closeImage;
    this.rewardView = rewardView;
    this.frameContainer = frameContainer;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.crownImage = crownImage;
    this.statusImage = statusImage;
    this.countText = countText;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.badgeImage = badgeImage;
    this.pointerImage = pointerImage;
    this.actionBar = actionBar;
    this.timerText = timerText;
    this.giftImage = giftImage;
    this.emojiImage = emojiImage;
    this.nameText = nameText;
    this.flagImage = flagImage;
    this.pinImage = pinImage;
    this.scoreText = scoreText;
    this.divider = divider;
    this.hintText = hintText;
    this.bgImage = bgImage;
    this.headerLayout = headerLayout;
    this.levelText = levelText;
    this.rootLayout = rootLayout;
    this.infoText = infoText;
    this.arrowImage = arrowImage;
    this.tipText = tipText;
    this.listContainer = listContainer;
    this.playerList = playerList;
    this.settingsImage = settingsImage;
    this.wordText = wordText;
    this.voteLayout = voteLayout;
    this.resultLayout = resultLayout;
    this.shareImage = shareImage;
    this.micImage = micImage;
    this.roundText = roundText;
    this.chatView = chatView;
    this.chatContainer = chatContainer;
    this.overlayView = overlayView;
    this.confirmText = confirmText;
    this.tipLayout = tipLayout;
    this.messageList = messageList;
    this.rankList = rankList;
    this.vipImage = vipImage;
    this.lockImage = lockImage;
    this.priceText = priceText;
    this.thumbImage = thumbImage;
    this.descText = descText;
    this.bonusView = bonusView;
    this.coinImage = coinImage;
    this.effectView = effectView;
    this.ageText = ageText;
    this.genderText = genderText;
    this.cityText = cityText;
    this.qrImage = qrImage;
    this.hostText = hostText;
    this.readyText = readyText;
    this.startText = startText;
    this.cancelText = cancelText;
    this.okText = okText;
    this.backgroundView = backgroundView;
  }
}
