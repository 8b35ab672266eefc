/*
 * Abstract data-binding base for a layout whose one exposed view is a TextView. The constructor
 * hands the shared arguments to ViewDataBinding and keeps the given view in contentText.
 */
package com.example.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContentTextBinding extends ViewDataBinding {
  public final TextView contentText;

  protected ContentTextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }
}
