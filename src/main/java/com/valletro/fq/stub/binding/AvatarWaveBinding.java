/*
 * Holds the three views of an avatar layout: an avatar image, a cancel label and a WaveView. Each
 * is set once in the constructor and exposed as a final field. The subclass supplies them from the
 * inflated view tree.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.WaveView;

public abstract class AvatarWaveBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final TextView cancelText;

  public final WaveView waveView;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0, so no observable
   * fields are tracked.
   */
  protected AvatarWaveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView cancelText, WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.cancelText = cancelText;
    this.waveView = waveView;
  }
}
