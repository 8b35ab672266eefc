/*
 * Abstract data-binding base for a player item layout. It only stores the views that a concrete
 * binding looks up and passes in, as public final fields that callers read directly. It has no
 * variables and no binding logic of its own. All views are positional constructor arguments, so a
 * subclass must pass them in exactly this order.
 */
package com.example.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.WaveView;
import com.valletro.fq.lib.svga.SVGAImageView;
import com.valletro.fq.stub.view.SkipTextView;
import com.valletro.fq.voice.view.MicroAnimView;

/**
 * Abstract binding for a werewolf player item (item_wolf_kill_player). One field per id'd view,
 * alphabetical by id, as PlayerItemBinding passes the slots.
 */
public abstract class BasePlayerItemBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor; none of them is checked for null.
   */
  public final MicroAnimView animIv;

  public final ImageView avatarIv;

  public final ImageView forbidMicro;

  public final ImageView ivGameState;

  public final ImageView ivOwner;

  public final ImageView lockIv;

  public final TextView nickTv;

  public final TextView playerNumber;

  public final ImageView prettyAvatarIv;

  public final SVGAImageView prettyAvatarSvga;

  public final SkipTextView skipTv;

  public final TextView tvAction;

  public final TextView tvIdentityTip;

  public final TextView tvMask;

  public final TextView tvVote1;

  public final TextView tvVote2;

  public final WaveView waveView;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields to track.
   * Six parameters are ImageViews and seven are TextViews, so a subclass that swaps two of the
   * same type still compiles but fills the wrong fields.
   */
  protected BasePlayerItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MicroAnimView animIv,
      ImageView avatarIv,
      ImageView forbidMicro,
      ImageView ivGameState,
      ImageView ivOwner,
      ImageView lockIv,
      TextView nickTv,
      TextView playerNumber,
      ImageView prettyAvatarIv,
      SVGAImageView prettyAvatarSvga,
      SkipTextView skipTv,
      TextView tvAction,
      TextView tvIdentityTip,
      TextView tvMask,
      TextView tvVote1,
      TextView tvVote2,
      WaveView waveView) {
    // The parent is set up first; only then are the views stored, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.animIv = animIv;
    this.avatarIv = avatarIv;
    this.forbidMicro = forbidMicro;
    this.ivGameState = ivGameState;
    this.ivOwner = ivOwner;
    this.lockIv = lockIv;
    this.nickTv = nickTv;
    this.playerNumber = playerNumber;
    this.prettyAvatarIv = prettyAvatarIv;
    this.prettyAvatarSvga = prettyAvatarSvga;
    this.skipTv = skipTv;
    this.tvAction = tvAction;
    this.tvIdentityTip = tvIdentityTip;
    this.tvMask = tvMask;
    this.tvVote1 = tvVote1;
    this.tvVote2 = tvVote2;
    this.waveView = waveView;
  }
}
