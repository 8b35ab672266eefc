/*
 * Holds eleven child views of one inflated layout as public final fields, so callers reach each
 * widget directly instead of searching by id. A subclass finds the views in the hierarchy and
 * passes them to the protected constructor. That constructor first gives the root to
 * ViewDataBinding and then stores each view once. The fields never change after construction.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.WaveView;
import com.valletro.fq.lib.svga.SVGAImageView;
import com.valletro.fq.stub.view.SkipTextView;
import com.valletro.fq.voice.view.MicroAnimView;

public abstract class MicroSeatBinding extends ViewDataBinding {
  public final View anchor;

  public final MicroAnimView animView;

  public final ImageView avatarIv;

  public final ImageView forbidMicro;

  public final ImageView lockIv;

  public final TextView microXdTv;

  public final TextView nickTv;

  public final ImageView prettyAvatarIv;

  public final SVGAImageView prettyAvatarSvga;

  public final SkipTextView skipTv;

  public final WaveView waveView;

  /**
   * The parameter order is fixed, and a subclass must cast its found views into exactly this
   * order. anchor is typed as plain View, so any widget type is accepted for it.
   */
  protected MicroSeatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View anchor, MicroAnimView animView, ImageView avatarIv, ImageView forbidMicro,
      ImageView lockIv, TextView microXdTv, TextView nickTv, ImageView prettyAvatarIv,
      SVGAImageView prettyAvatarSvga, SkipTextView skipTv, WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.animView = animView;
    this.avatarIv = avatarIv;
    this.forbidMicro = forbidMicro;
    this.lockIv = lockIv;
    this.microXdTv = microXdTv;
    this.nickTv = nickTv;
    this.prettyAvatarIv = prettyAvatarIv;
    this.prettyAvatarSvga = prettyAvatarSvga;
    this.skipTv = skipTv;
    this.waveView = waveView;
  }
}
