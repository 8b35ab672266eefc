/*
 * Abstract data-binding base for an undercover seat layout. It keeps the views that a concrete
 * binding found and passed in as public final fields, and it has no variables or binding logic of
 * its own. Callers update a seat by reading these fields directly.
 */
package com.example.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.WaveView;
import com.valletro.fq.lib.svga.SVGAImageView;
import com.valletro.fq.stub.view.SkipTextView;
import com.valletro.fq.voice.view.MicroAnimView;

/**
 * Abstract binding for an undercover player seat (item_undercover): avatar layers, mic and lock
 * state, nickname, seat number or role, vote button and the speaking wave.
 */
public abstract class ItemUndercoverBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor; none of them is checked for null.
   */
  public final MicroAnimView micAnimView;

  public final ImageView avatarImage;

  public final ImageView micDisabledImage;

  public final ImageView outImage;

  public final ImageView hostImage;

  public final ImageView lockImage;

  public final TextView nameText;

  public final TextView roleText;

  public final TextView seatNumberText;

  public final ImageView frameImage;

  public final SVGAImageView svgaImage;

  public final RelativeLayout bgLayout;

  public final SkipTextView skipText;

  public final TextView voteText;

  public final WaveView mic;

  /** The order is alphabetical by view id, as PlayerInGameBindingImpl passes the slots. */
  protected ItemUndercoverBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MicroAnimView micAnimView, ImageView avatarImage, ImageView micDisabledImage,
      ImageView outImage, ImageView hostImage, ImageView lockImage, TextView nameText,
      TextView roleText, TextView seatNumberText, ImageView frameImage, SVGAImageView svgaImage,
      RelativeLayout bgLayout, SkipTextView skipText, TextView voteText, WaveView mic) {
    // Assignments follow parameter order. Six parameters are ImageViews and four are TextViews, so
    // a subclass call that swaps two of the same type still compiles but fills the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.micAnimView = micAnimView;
    this.avatarImage = avatarImage;
    this.micDisabledImage = micDisabledImage;
    this.outImage = outImage;
    this.hostImage = hostImage;
    this.lockImage = lockImage;
    this.nameText = nameText;
    this.roleText = roleText;
    this.seatNumberText = seatNumberText;
    this.frameImage = frameImage;
    this.svgaImage = svgaImage;
    this.bgLayout = bgLayout;
    this.skipText = skipText;
    this.voteText = voteText;
    this.mic = mic;
  }
}
