/*
 * Holds two child views, a TextView and an ImageView, as public final fields. A subclass passes in
 * views it has already found, and the constructor stores them after ViewDataBinding has taken the
 * root.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ModeSelectBinding extends ViewDataBinding {
  public final TextView modeTv;

  public final ImageView selectIv;

  protected ModeSelectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView modeTv, ImageView selectIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modeTv = modeTv;
    this.selectIv = selectIv;
  }
}
