/*
 * Exposes the cancel, confirm and content text views of a confirm dialog layout as public final
 * fields, each set once in the constructor. A subclass finds the views and passes them up, and
 * callers then read the fields directly.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogAltBaseBinding extends ViewDataBinding {

    public final TextView cancelText;
    public final TextView confirmText;
    public final TextView contentText;




    protected ConfirmDialogAltBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int localFieldCount
    ,TextView cancelText ,TextView confirmText ,TextView contentText
    ) {
            super(_bindingComponent, _root, localFieldCount);
            this.cancelText = cancelText;
            this.confirmText = confirmText;
            this.contentText = contentText;
    }
}
