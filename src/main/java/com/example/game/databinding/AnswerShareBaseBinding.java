/*
 * Holds typed references to the views of the answer-share layout so callers reach them directly
 * instead of searching the tree; a subclass locates the views and passes them up once through the
 * constructor, and the final fields never change afterwards.
 */
package com.example.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AnswerShareBaseBinding extends ViewDataBinding {
  public final ImageView picIv;

  public final ImageView sexIv;

  public final ImageView avatarIv;

  public final RelativeLayout picLayout;

  public final TextView answerTv;

  public final TextView saveTv;

  public final TextView shareTv;

  public final TextView userNameTv;

  /**
   * Each view argument lands in the field of the same name; the layout-specific subclass decides
   * which located view goes to which parameter.
   */
  protected AnswerShareBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView picIv, ImageView sexIv, ImageView avatarIv, RelativeLayout picLayout,
      TextView answerTv, TextView saveTv, TextView shareTv, TextView userNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picIv = picIv;
    this.sexIv = sexIv;
    this.avatarIv = avatarIv;
    this.picLayout = picLayout;
    this.answerTv = answerTv;
    this.saveTv = saveTv;
    this.shareTv = shareTv;
    this.userNameTv = userNameTv;
  }
}
