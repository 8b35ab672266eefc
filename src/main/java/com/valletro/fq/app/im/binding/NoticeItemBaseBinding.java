/*
 * Keeps final references to the notice detail's image and two text views, filled once by a
 * subclass constructor after it has found them in the inflated layout.
 */
package com.valletro.fq.app.im.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the notice detail screen: image, title and content.
 */
public abstract class NoticeItemBaseBinding extends ViewDataBinding {
  public final TextView messageTv;

  public final ImageView noticeIv;

  public final TextView titleText;

  /**
   * Subclasses must pass the views in this order: message text first, then the image, then the
   * title.
   */
  protected NoticeItemBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView messageTv, ImageView noticeIv, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTv = messageTv;
    this.noticeIv = noticeIv;
    this.titleText = titleText;
  }
}
