/*
 * Abstract holder for the eight child views of a member item, including a BLTextView for bannedTv.
 * All are public final fields assigned once in the constructor, and a subclass decides which
 * mapped view lands in each.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

public abstract class MemberItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView extraTv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final BLTextView bannedTv;

  @NonNull
  public final TextView kickOutTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final TextView uidTv;

  @NonNull
  public final ImageView vipLevelIv;

  protected MemberItemBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView extraTv, ImageView avatarIv, BLTextView bannedTv, TextView kickOutTv,
      TextView nameTv, ImageView sexIv, TextView uidTv, ImageView vipLevelIv) {
    // Fields are assigned in the same order as the constructor's parameters, after ViewDataBinding
    // has taken the root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.extraTv = extraTv;
    this.avatarIv = avatarIv;
    this.bannedTv = bannedTv;
    this.kickOutTv = kickOutTv;
    this.nameTv = nameTv;
    this.sexIv = sexIv;
    this.uidTv = uidTv;
    this.vipLevelIv = vipLevelIv;
  }
}
