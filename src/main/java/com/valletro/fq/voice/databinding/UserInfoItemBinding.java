/*
 * Holds eleven child views as public final fields: six ImageViews, three TextViews, a LinearLayout
 * and a VoicePlaying view. A subclass passes the found views to the protected constructor. That
 * constructor hands the root to ViewDataBinding and then assigns every field exactly once.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.VoicePlaying;

public abstract class UserInfoItemBinding extends ViewDataBinding {
  public final ImageView avatarIv;

  public final ImageView duckLeIv;

  public final ImageView jueweiIv;

  public final TextView levelTv;

  public final TextView nickTv;

  public final ImageView sexIv;

  public final ImageView shouhuIv;

  public final LinearLayout toRoom;

  public final VoicePlaying tvUserState;

  public final TextView uidTv;

  public final ImageView vipLevelIv;

  /**
   * Arguments must arrive in exactly this order, because the constructor assigns them
   * positionally.
   */
  protected UserInfoItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIv, ImageView duckLeIv, ImageView jueweiIv, TextView levelTv, TextView nickTv,
      ImageView sexIv, ImageView shouhuIv, LinearLayout toRoom, VoicePlaying tvUserState,
      TextView uidTv, ImageView vipLevelIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.duckLeIv = duckLeIv;
    this.jueweiIv = jueweiIv;
    this.levelTv = levelTv;
    this.nickTv = nickTv;
    this.sexIv = sexIv;
    this.shouhuIv = shouhuIv;
    this.toRoom = toRoom;
    this.tvUserState = tvUserState;
    this.uidTv = uidTv;
    this.vipLevelIv = vipLevelIv;
  }
}
