/*
 * Holds the content, confirm and cancel TextViews of a confirmation layout as final fields, each
 * set once in the constructor. The root view and local-field count pass through to
 * ViewDataBinding.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  public final TextView cancelText;

  public final TextView confirmText;

  public final TextView contentText;

  protected ConfirmDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView confirmText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.contentText = contentText;
  }
}
