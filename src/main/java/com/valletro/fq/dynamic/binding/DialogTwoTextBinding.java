/*
 * Abstract binding for a layout with a confirm text and a message text; it only holds the two
 * TextViews that a subclass passes to the constructor.
 */
package com.valletro.fq.dynamic.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTwoTextBinding extends ViewDataBinding {
  public final TextView confirmTv;
  public final TextView messageTv;
  protected DialogTwoTextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView confirmTv, TextView messageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.messageTv = messageTv;
  }
}
