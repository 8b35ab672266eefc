/*
 * Abstract holder for the six child views of a user item that has a checked state. Each view is a
 * public final field set once in the constructor, and mChecked holds the value a subclass stores
 * through setChecked.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class UserSexBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView checkTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final TextView uidTv;

  @NonNull
  public final ImageView vipLevelIv;

  /**
   * Boxed so it can be null; how null is shown is up to the subclass.
   */
  protected Boolean mChecked;

  protected UserSexBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIv, TextView checkTv, TextView nameTv, ImageView sexIv, TextView uidTv,
      ImageView vipLevelIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.checkTv = checkTv;
    this.nameTv = nameTv;
    this.sexIv = sexIv;
    this.uidTv = uidTv;
    this.vipLevelIv = vipLevelIv;
  }

  public abstract void setChecked(@Nullable Boolean checked);
}
