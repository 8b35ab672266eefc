/*
 * Exposes nine text views of a dialog as public final fields, filled once by the protected
 * constructor from a subclass. Parameters are assigned purely by position, and their names differ
 * from the fields they fill; for example, the parameter isDisabled goes to timeTextB. Callers must
 * therefore keep the argument order.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CancelTimeVariantDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView timeTextA;
    @NonNull
    public final TextView timeTextB;
    @NonNull
    public final TextView timeTextC;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView disabledText;
    @NonNull
    public final TextView threeText;
    @NonNull
    public final TextView permanentText;
    @NonNull
    public final TextView oneText;

    protected CancelTimeVariantDialogBaseBinding(DataBindingComponent bindingComponent
            , View root, int localFieldCount
            , TextView one
            , TextView three
            , TextView isDisabled
            , TextView permanent
            , TextView two
            , TextView four
            , TextView six
            , TextView seven
            , TextView eight) {

        // Runs before the fields are set, as Java requires; localFieldCount is handed straight to
        // the base data-binding class.
        super(bindingComponent, root, localFieldCount);
        this.timeText = one;
        this.timeTextA = three;
        this.timeTextB = isDisabled;
        this.timeTextC = permanent;
        this.cancelText = two;
        this.disabledText = four;
        this.threeText = six;
        this.permanentText = seven;
        this.oneText = eight;

    }

}
