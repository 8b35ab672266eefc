/*
 * Holds eight child views as public final fields: five TextViews and three ImageViews. The
 * protected constructor sets them once from views a subclass supplies, after passing the root to
 * ViewDataBinding.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class UserSeatBinding extends ViewDataBinding {
  public final TextView extraTv;

  public final ImageView avatarIv;

  public final TextView bannedTv;

  public final TextView kickOutTv;

  public final TextView nameTv;

  public final ImageView sexIv;

  public final TextView uidTv;

  public final ImageView vipLevelIv;

  /**
   * extraTv comes first in this parameter list, so a subclass must pass that view before avatarIv.
   */
  protected UserSeatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView extraTv, ImageView avatarIv, TextView bannedTv, TextView kickOutTv, TextView nameTv,
      ImageView sexIv, TextView uidTv, ImageView vipLevelIv) {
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
