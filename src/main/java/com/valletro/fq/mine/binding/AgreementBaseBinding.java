/*
 * Declares the agreement layout's binding type: one public TextView, assigned once by the
 * constructor after ViewDataBinding's own setup with the given observable field count.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AgreementBaseBinding extends ViewDataBinding {
  // views
  public final TextView agreement;

  protected AgreementBaseBinding(DataBindingComponent core,
      View view,
      int localFieldCount,
      TextView agreement) {
    super(core, view, localFieldCount);


    this.agreement = agreement;
  }
}
