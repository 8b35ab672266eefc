/*
 * Abstract holder for a rank item's single ImageView, set once in the constructor after
 * ViewDataBinding takes the root and local field count.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RankItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rankIv;

  protected RankItemBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView rankIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankIv = rankIv;
  }
}
