/*
 * Abstract binding for a dialog layout that exposes its edit field and two text views as public
 * final fields, each set once by the constructor and never reassigned.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public
abstract class EditDialogBinding extends ViewDataBinding {

    @NonNull
    public final EditText edWriteCount;

    public final TextView tvCancel;

    public final TextView tvSure;


    /**
     * Subclasses pass the views they found in the inflated tree, and the first three arguments go
     * straight to ViewDataBinding.
     */
    protected EditDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                EditText edWriteCount , TextView tvCancel, TextView tvSure
    ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.edWriteCount = edWriteCount;
            this.tvCancel = tvCancel;
            this.tvSure = tvSure;
    }

}
