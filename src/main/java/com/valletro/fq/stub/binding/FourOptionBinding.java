/*
 * Holds a title TextView and four option TextViews, labelled A to D, as final fields. Each is
 * assigned once in the constructor, and the subclass passes them in title-then-A-to-D order.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FourOptionBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView itemAText;

  public final TextView itemBText;

  public final TextView itemCText;

  public final TextView itemDText;

  /**
   * Stores the five views in the given order after ViewDataBinding has taken the root view.
   */
  protected FourOptionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView itemAText, TextView itemBText, TextView itemCText,
      TextView itemDText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.itemAText = itemAText;
    this.itemBText = itemBText;
    this.itemCText = itemCText;
    this.itemDText = itemDText;
  }
}
