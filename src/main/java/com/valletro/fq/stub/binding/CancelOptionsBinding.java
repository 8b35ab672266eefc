/*
 * Holds the six TextViews of a cancel-options layout as final fields. Each is assigned once in the
 * constructor from the views its subclass looks up.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CancelOptionsBinding extends ViewDataBinding {
  public final TextView cancelTimeText;

  public final TextView cancelText;

  public final TextView disabledText;

  public final TextView oneText;

  public final TextView permanentText;

  public final TextView threeText;

  /**
   * The component, root and local-field count go to ViewDataBinding, and the six views follow in
   * field order. A subclass must therefore pass them in this order, not in layout order.
   */
  protected CancelOptionsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTimeText, TextView cancelText, TextView disabledText, TextView oneText,
      TextView permanentText, TextView threeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTimeText = cancelTimeText;
    this.cancelText = cancelText;
    this.disabledText = disabledText;
    this.oneText = oneText;
    this.permanentText = permanentText;
    this.threeText = threeText;
  }
}
