/*
 * Holds five text views of a dialog as public final fields, set once by a subclass through the
 * protected constructor.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OneThreeDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView permanentText;
    @NonNull
    public final TextView oneText;
    @NonNull
    public final TextView disabledText;
    @NonNull
    public final TextView threeText;

    /**
     * Assignment goes by position, not by name: parameter one fills cancelText, two fills
     * permanentText, three fills oneText, four fills disabledText and six fills threeText.
     */
    protected OneThreeDialogBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView one, TextView two, TextView three, TextView four, TextView six) {
        super(bindingComponent, root, localFieldCount);
        this.cancelText = one;
        this.permanentText = two;
        this.oneText = three;
        this.disabledText = four;
        this.threeText = six;
    }

}
