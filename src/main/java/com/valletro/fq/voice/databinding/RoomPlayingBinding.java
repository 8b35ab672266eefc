/*
 * Holds ten child views of one layout as public final fields: five ImageViews, three TextViews, a
 * VoicePlaying view and a RelativeLayout. A subclass supplies the found views through the
 * protected constructor, which stores each once after ViewDataBinding takes the root.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.VoicePlaying;

public abstract class RoomPlayingBinding extends ViewDataBinding {
  public final ImageView classifyIv;

  public final ImageView countIv;

  public final TextView hotNumTv;

  public final ImageView redEnvelopeIv;

  public final VoicePlaying musicIv;

  public final TextView nameTv;

  public final ImageView roomIv;

  public final RelativeLayout roomLockRl;

  public final TextView signTv;

  public final ImageView tagIv;

  /**
   * A subclass must pass the ten views in exactly this parameter order. Each field is assigned
   * once here, so it refers to the same view for the binding's whole lifetime.
   */
  protected RoomPlayingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView classifyIv, ImageView countIv, TextView hotNumTv, ImageView redEnvelopeIv,
      VoicePlaying musicIv, TextView nameTv, ImageView roomIv, RelativeLayout roomLockRl,
      TextView signTv, ImageView tagIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyIv = classifyIv;
    this.countIv = countIv;
    this.hotNumTv = hotNumTv;
    this.redEnvelopeIv = redEnvelopeIv;
    this.musicIv = musicIv;
    this.nameTv = nameTv;
    this.roomIv = roomIv;
    this.roomLockRl = roomLockRl;
    this.signTv = signTv;
    this.tagIv = tagIv;
  }
}
