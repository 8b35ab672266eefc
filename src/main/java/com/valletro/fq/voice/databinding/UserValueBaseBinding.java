/*
 * Abstract holder for a user value row's avatar ImageView and its name and value TextViews, each a
 * public final field assigned once in the constructor after ViewDataBinding takes the root and
 * local field count.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class UserValueBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView valueTv;

  protected UserValueBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIv, TextView userNameTv, TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.userNameTv = userNameTv;
    this.valueTv = valueTv;
  }
}
