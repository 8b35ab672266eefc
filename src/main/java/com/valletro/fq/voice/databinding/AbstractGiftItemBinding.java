/*
 * Base binding for a layout with an image view and a text view, both found by a subclass and kept
 * here as public final fields for callers.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractGiftItemBinding extends ViewDataBinding {
  public final ImageView giftIv;

  public final TextView giftTv;

  /**
   * The superclass records the component, root and count, and then both views are stored in the
   * order given.
   */
  protected AbstractGiftItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView giftIv, TextView giftTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftIv = giftIv;
    this.giftTv = giftTv;
  }
}
