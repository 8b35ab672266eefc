/*
 * Holds the report, cancel and delete TextViews of a report dialog as final fields. Each is
 * assigned once in the constructor, after ViewDataBinding takes the root view.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ReportDialogBinding extends ViewDataBinding {
  public final TextView reportText;

  public final TextView cancelText;

  public final TextView deleteText;

  protected ReportDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView reportText, TextView cancelText, TextView deleteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportText = reportText;
    this.cancelText = cancelText;
    this.deleteText = deleteText;
  }
}
