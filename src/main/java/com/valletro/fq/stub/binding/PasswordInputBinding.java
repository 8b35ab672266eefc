/*
 * Holds a cancel TextView, an input-pass TextView and an EditText named lineView as final fields.
 * Each is set once in the constructor, and the subclass supplies them from the inflated layout.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PasswordInputBinding extends ViewDataBinding {
  public final TextView cancelText;

  public final TextView inputPassText;

  public final EditText lineView;

  protected PasswordInputBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView inputPassText, EditText lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.inputPassText = inputPassText;
    this.lineView = lineView;
  }
}
