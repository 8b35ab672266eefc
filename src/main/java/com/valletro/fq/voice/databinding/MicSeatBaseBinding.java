/*
 * Abstract holder for the fourteen child views of a mic seat, from the avatar and nickname views
 * to a WaveView, an SVGAImageView, a SkipTextView and a MicroAnimView. Each is a public final
 * field set once in the constructor, so a subclass decides which mapped view fills it.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.WaveView;
import com.valletro.fq.lib.svga.SVGAImageView;
import com.valletro.fq.stub.view.SkipTextView;
import com.valletro.fq.voice.view.MicroAnimView;

public abstract class MicSeatBaseBinding extends ViewDataBinding {
  /**
   * Typed as plain View, like sendGiftGb and sendGiftIv, so any view type in the layout can fill
   * it.
   */
  @NonNull
  public final View anchorView;

  /**
   * Filled from whichever view the subclass passes in this parameter position; the field name need
   * not match the layout id.
   */
  @NonNull
  public final MicroAnimView microAnimView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView forbidMicroIv;

  @NonNull
  public final ImageView lockIv;

  @NonNull
  public final TextView microXdTv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final ImageView prettyAvatarIv;

  @NonNull
  public final SVGAImageView prettyAvatarSvga;

  @NonNull
  public final View sendGiftGb;

  @NonNull
  public final View sendGiftIv;

  @NonNull
  public final SkipTextView skipTv;

  @NonNull
  public final WaveView waveView;

  @NonNull
  public final ImageView weakNetworkIv;

  protected MicSeatBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View anchorView, MicroAnimView microAnimView, ImageView avatarIv, ImageView forbidMicroIv,
      ImageView lockIv, TextView microXdTv, TextView nickTv, ImageView prettyAvatarIv,
      SVGAImageView prettyAvatarSvga, View sendGiftGb, View sendGiftIv, SkipTextView skipTv,
      WaveView waveView, ImageView weakNetworkIv) {
    // ViewDataBinding takes the root and local field count first, and the fourteen fields are then
    // copied in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorView = anchorView;
    this.microAnimView = microAnimView;
    this.avatarIv = avatarIv;
    this.forbidMicroIv = forbidMicroIv;
    this.lockIv = lockIv;
    this.microXdTv = microXdTv;
    this.nickTv = nickTv;
    this.prettyAvatarIv = prettyAvatarIv;
    this.prettyAvatarSvga = prettyAvatarSvga;
    this.sendGiftGb = sendGiftGb;
    this.sendGiftIv = sendGiftIv;
    this.skipTv = skipTv;
    this.waveView = waveView;
    this.weakNetworkIv = weakNetworkIv;
  }
}
