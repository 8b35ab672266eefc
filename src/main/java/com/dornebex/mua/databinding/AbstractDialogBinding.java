/*
 * Declares the typed view fields of a dialog layout binding: a check box and three text views.
 * Each is fixed once at construction and exposed directly to callers.
 */
package com.dornebex.mua.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDialogBinding extends ViewDataBinding {
 public final CheckBox agreeCheck;
 public final TextView contentText;
 public final TextView sureText;
 public final TextView cancelText;
 /**
  * Subclasses choose which mapped view fills each parameter, so their super call must follow this
  * exact order.
  */
 protected AbstractDialogBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CheckBox agreeCheck, TextView contentText, TextView sureText, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheck = agreeCheck;
    this.contentText = contentText;
    this.sureText = sureText;
    this.cancelText = cancelText;
  }
}
