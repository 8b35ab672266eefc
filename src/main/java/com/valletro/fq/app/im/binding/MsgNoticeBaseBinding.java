/*
 * Holds typed references to the five views of the message settings layout so screens can reach
 * them without lookups; a subclass finds the views and hands them to the constructor once.
 */
package com.valletro.fq.app.im.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the message settings screen: the notice, shake, push and fans-menu toggles.
 */
public abstract class MsgNoticeBaseBinding extends ViewDataBinding {
  public final ImageView anchorNoticeIv;

  public final ImageView msgNoticeIv;

  public final ImageView msgNoticeIva;

  public final RelativeLayout msgNoticeRl;

  public final ImageView shakeIv;

  /**
   * The fields are final and set only here, so the subclass must pass every view already found;
   * _localFieldCount goes straight to the ViewDataBinding constructor.
   */
  protected MsgNoticeBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView anchorNoticeIv, ImageView msgNoticeIv, ImageView msgNoticeIva, RelativeLayout msgNoticeRl, ImageView shakeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorNoticeIv = anchorNoticeIv;
    this.msgNoticeIv = msgNoticeIv;
    this.msgNoticeIva = msgNoticeIva;
    this.msgNoticeRl = msgNoticeRl;
    this.shakeIv = shakeIv;
  }
}
