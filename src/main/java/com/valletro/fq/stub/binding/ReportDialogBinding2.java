/*
 * Declares the binding type for a dialog layout with three text views, a report text and two
 * buttons, each kept in a final public field.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ReportDialogBinding2 extends ViewDataBinding {
    public final TextView reportText;
    public final TextView cancelButton;
    public final TextView confirmButton;

    /**
     * All three parameters are TextView, so their order alone decides which field each argument
     * fills.
     */
    protected ReportDialogBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView reportText, TextView cancelButton, TextView confirmButton) {
		super(bindingComponent, root, localFieldCount);
        this.reportText = reportText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

}
