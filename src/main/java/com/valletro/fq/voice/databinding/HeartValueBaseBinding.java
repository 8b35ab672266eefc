/*
 * Abstract holder for the four child views of a heart value item, each a public final field set
 * once in the constructor, so a subclass chooses which mapped view fills which field.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HeartValueBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView heartIv;

  @NonNull
  public final TextView maiTv;

  @NonNull
  public final TextView xindTv;

  protected HeartValueBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIv, ImageView heartIv, TextView maiTv, TextView xindTv) {
    // The local field count goes straight to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.heartIv = heartIv;
    this.maiTv = maiTv;
    this.xindTv = xindTv;
  }
}
