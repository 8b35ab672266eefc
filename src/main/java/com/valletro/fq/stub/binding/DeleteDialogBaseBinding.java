/*
 * Holds three text views of a delete dialog as public final fields, set once by a subclass through
 * the protected constructor.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DeleteDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final TextView photoText;

    /**
     * Assignment is positional: the first argument becomes photoText, the second cancelText and
     * the third deleteText, whatever the parameter names say.
     */
    protected DeleteDialogBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView cameraTv, TextView photoTv, TextView deleteTv) {
        super(bindingComponent, root, localFieldCount);
        this.photoText = cameraTv;
        this.cancelText = photoTv;
        this.deleteText = deleteTv;
    }
}
