/*
 * Abstract data-binding base for a seat view of twelve children, mixing plain Android widgets with
 * MicroAnimView, SVGAImageView, SkipTextView and WaveView from other modules. The constructor
 * forwards the shared arguments to ViewDataBinding and stores each view once in a public final
 * field. Callers must pass views in the declared parameter order. Six of them are ImageViews and
 * three are TextViews, so a swap between same-typed views compiles and binds the wrong view
 * silently.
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

public abstract class PlayerSeatBinding extends ViewDataBinding {
  /**
   * animView, prettyAvatarSvga, skipText and waveView have custom types, so a cast that fills them
   * throws at construction if the layout holds a different view class.
   */
  public final MicroAnimView animView;

  public final ImageView avatarImage;

  public final ImageView forbidMicroImage;

  public final ImageView voiceGifImage;

  public final ImageView lockImage;

  public final TextView nickText;

  public final ImageView prettyAvatarImage;

  public final SVGAImageView prettyAvatarSvga;

  public final SkipTextView skipText;

  public final TextView totalScoreText;

  public final TextView userStateText;

  public final WaveView waveView;

  /**
   * Parameter order matches field order one to one. PlayerSeatBindingImpl depends on this sequence
   * when it casts its slots.
   */
  protected PlayerSeatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MicroAnimView animView, ImageView avatarImage, ImageView forbidMicroImage,
      ImageView voiceGifImage, ImageView lockImage, TextView nickText,
      ImageView prettyAvatarImage, SVGAImageView prettyAvatarSvga, SkipTextView skipText,
      TextView totalScoreText, TextView userStateText, WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.avatarImage = avatarImage;
    this.forbidMicroImage = forbidMicroImage;
    this.voiceGifImage = voiceGifImage;
    this.lockImage = lockImage;
    this.nickText = nickText;
    this.prettyAvatarImage = prettyAvatarImage;
    this.prettyAvatarSvga = prettyAvatarSvga;
    this.skipText = skipText;
    this.totalScoreText = totalScoreText;
    this.userStateText = userStateText;
    this.waveView = waveView;
  }
}
