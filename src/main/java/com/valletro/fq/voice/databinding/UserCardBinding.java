/*
 * Holds six child views as public final fields: an ImageView, three TextViews, a LinearLayout and
 * a VoicePlaying view. The protected constructor stores each once from views a subclass has found,
 * after giving the root to ViewDataBinding.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.VoicePlaying;

public abstract class UserCardBinding extends ViewDataBinding {
  public final ImageView avatarIv;

  public final TextView nickTv;

  public final TextView roomTagTv;

  public final LinearLayout toRoom;

  public final VoicePlaying tvUserState;

  public final TextView uidTv;

  /**
   * Parameter order defines which found view lands in which field, so a subclass must match it
   * exactly.
   */
  protected UserCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIv, TextView nickTv, TextView roomTagTv, LinearLayout toRoom,
      VoicePlaying tvUserState, TextView uidTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.nickTv = nickTv;
    this.roomTagTv = roomTagTv;
    this.toRoom = toRoom;
    this.tvUserState = tvUserState;
    this.uidTv = uidTv;
  }
}
