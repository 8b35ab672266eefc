/*
 * Base binding for a layout with an image view and a name text view, both handed in by a subclass
 * and kept as public final fields for callers.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractGiftNameBinding extends ViewDataBinding {
  public final ImageView giftIv;

  public final TextView giftNameTv;

  /**
   * Stores the two references as given; GiftNameBinding passes slot 1 as giftIv and slot 2 as
   * giftNameTv.
   */
  protected AbstractGiftNameBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView giftIv, TextView giftNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftIv = giftIv;
    this.giftNameTv = giftNameTv;
  }
}
