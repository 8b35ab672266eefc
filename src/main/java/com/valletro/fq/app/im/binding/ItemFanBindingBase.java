/*
 * Base binding for a fan list item that exposes seven of its views (avatar, sex and two more image
 * views, nickname, description and follow text) as public final fields. They are assigned once
 * from the subclass constructor after ViewDataBinding gets the component, root and local field
 * count.
 */
package com.valletro.fq.app.im.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFanBindingBase extends ViewDataBinding {
  public final ImageView avatarIv;

  public final TextView descTv;

  public final ImageView duckLeIv;

  public final TextView followTv;

  public final TextView nickTv;

  public final ImageView sexIv;

  public final ImageView vipLevelIv;

  /**
   * Parameters are in field-name order. A subclass must pass each view in this order, since
   * matching types such as the four ImageViews would compile if swapped.
   */
  protected ItemFanBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIv, TextView descTv, ImageView duckLeIv, TextView followTv, TextView nickTv,
      ImageView sexIv, ImageView vipLevelIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.descTv = descTv;
    this.duckLeIv = duckLeIv;
    this.followTv = followTv;
    this.nickTv = nickTv;
    this.sexIv = sexIv;
    this.vipLevelIv = vipLevelIv;
  }
}
