/*
 * Base binding for a system message item that exposes eight views as public final fields: an
 * avatar image, a ConstraintLayout for the content, and six text views for name, description,
 * time, content, action and detail. All are assigned once from a subclass constructor, after
 * ViewDataBinding receives the component, root and local field count.
 */
package com.valletro.fq.app.im.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSystemMsgBindingBase extends ViewDataBinding {
  public final ImageView avatarIv;

  public final TextView nameTv;

  public final TextView descTv;

  public final ConstraintLayout contentLayout;

  public final TextView timeTv;

  public final TextView contentTv;

  public final TextView actionTv;

  public final TextView detailTv;

  /**
   * Unlike the other bases, the parameters follow the field declaration order rather than
   * alphabetical order. A subclass must pass views in exactly this sequence, since the six
   * TextView parameters would accept each other's views without a compile error.
   */
  protected ItemSystemMsgBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIv, TextView nameTv, TextView descTv, ConstraintLayout contentLayout,
      TextView timeTv, TextView contentTv, TextView actionTv, TextView detailTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.nameTv = nameTv;
    this.descTv = descTv;
    this.contentLayout = contentLayout;
    this.timeTv = timeTv;
    this.contentTv = contentTv;
    this.actionTv = actionTv;
    this.detailTv = detailTv;
  }
}
