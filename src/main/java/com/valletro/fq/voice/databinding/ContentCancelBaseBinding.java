/*
 * Keeps the cancel and content text views of a content-with-cancel layout as public final fields,
 * set once by the constructor from views a subclass supplies.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentCancelBaseBinding extends ViewDataBinding {

    public final TextView cancelText;
    public final TextView contentText;



    protected ContentCancelBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int localFieldCount
    ,TextView cancelText ,TextView contentText
    ) {
            super(_bindingComponent, _root, localFieldCount);
            this.cancelText = cancelText;
            this.contentText = contentText;
    }
}
