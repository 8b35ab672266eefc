/*
 * Holds the cancel, confirm and content text views of a confirm-style dialog as public final
 * fields, set once by a subclass constructor.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBindingBase extends ViewDataBinding {

    public final TextView cancelTv;
    public final TextView confirmTv;
    public final TextView contentTv;
    /**
     * The argument order is cancel, confirm, content; subclasses must match it when casting slots.
     */
    protected ThreeTextBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView cancelTv, TextView confirmTv, TextView contentTv) {
        super(bindingComponent, root, localFieldCount);
        this.cancelTv = cancelTv;
        this.confirmTv = confirmTv;
        this.contentTv = contentTv;
    }
}
