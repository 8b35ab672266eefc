/*
 * Base binding for a layout with one image view, which a subclass finds in the inflated tree and
 * hands to the constructor to keep as a public field.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractGiftIconBinding extends ViewDataBinding {
  public final ImageView giftIv;

  /**
   * Stores giftIv as given after the superclass records the component, root and local field count.
   */
  protected AbstractGiftIconBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView giftIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftIv = giftIv;
  }
}
