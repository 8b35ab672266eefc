/*
 * Base binding for a friend search result item that exposes ten views as public final fields,
 * among them a LinearLayout room entry and a VoicePlaying user-state view. Each is set once from
 * the subclass constructor after ViewDataBinding receives the component, root and local field
 * count. ItemSearchFriendBinding fills them from the views that mapBindings found.
 */
package com.valletro.fq.app.im.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.VoicePlaying;

public abstract class SearchFriendBindingBase extends ViewDataBinding {
  public final ImageView avatarIv;

  public final ImageView juweiIv;

  public final TextView levelTv;

  public final TextView nickTv;

  public final ImageView sexIv;

  public final ImageView shouhuIv;

  public final LinearLayout toRoom;

  public final VoicePlaying tvUserState;

  public final TextView uidTv;

  public final ImageView vipLevelIv;

  /**
   * Parameters are in alphabetical field order. Callers must match each slot to its parameter,
   * because the five ImageView and three TextView parameters are interchangeable by type.
   */
  protected SearchFriendBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIv, ImageView juweiIv, TextView levelTv, TextView nickTv, ImageView sexIv,
      ImageView shouhuIv, LinearLayout toRoom, VoicePlaying tvUserState, TextView uidTv,
      ImageView vipLevelIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.juweiIv = juweiIv;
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
