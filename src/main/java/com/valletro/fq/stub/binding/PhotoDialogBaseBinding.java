/*
 * Holds a photo dialog's two text views as public final fields, assigned by the protected
 * constructor.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView cameraText;
    @NonNull
    public final TextView photoText;

    /**
     * The first argument becomes cameraText and the second photoText, so the subclass must pass
     * them in that order.
     */
    protected PhotoDialogBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView cameraTv, TextView photoTv) {
        super(bindingComponent, root, localFieldCount);
        this.cameraText = cameraTv;
        this.photoText = photoTv;
    }
}
