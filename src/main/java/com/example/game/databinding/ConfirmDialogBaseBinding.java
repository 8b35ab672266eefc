/*
 * Keeps final references to the three text views of the confirm-dialog layout, filled once by a
 * subclass constructor from views it has located; it sets no text itself.
 */
package com.example.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {
  public final TextView textTv;

  public final TextView cancelTv;

  public final TextView sureTv;

  /**
   * Field order matches parameter order, so a subclass must pass the views in exactly this order.
   */
  protected ConfirmDialogBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView textTv, TextView cancelTv, TextView sureTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTv = textTv;
    this.cancelTv = cancelTv;
    this.sureTv = sureTv;
  }
}
