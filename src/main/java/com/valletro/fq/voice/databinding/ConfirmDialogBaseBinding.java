/*
 * Holds the cancel, confirm and content text views of the prompt dialog layout as public final
 * fields assigned once by the constructor. Code holding a subclass instance reaches the views
 * through these fields without looking them up again.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {

    public final TextView cancelText;
    public final TextView confirmText;
    public final TextView contentText;




    protected ConfirmDialogBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int localFieldCount
    ,TextView cancelText ,TextView confirmText ,TextView contentText
    ) {
            super(_bindingComponent, _root, localFieldCount);
            this.cancelText = cancelText;
            this.confirmText = confirmText;
            this.contentText = contentText;
    }
}
