/*
 * Gathers seven views of a form screen behind final fields: two input fields, a TitleBar and four
 * text views. A subclass supplies the views to the protected constructor. The constructor
 * initializes ViewDataBinding with the root and its count of observed local fields before storing
 * each view, so the fields are set once and never reassigned.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.TitleBar;

public abstract class FormBinding extends ViewDataBinding {

    public final EditText inputEdit;
    public final TextView labelText;
    public final TitleBar titleBar;
    public final TextView submitText;
    public final TextView cancelText;
    public final TextView tipText;
    public final EditText remarkEdit;

    protected FormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
            , EditText inputEdit
            , TextView labelText
            , TitleBar titleBar
            , TextView submitText
            , TextView cancelText
            , TextView tipText
            , EditText remarkEdit
            ) {
        super(bindingComponent, root_, localFieldCount);
        this.inputEdit = inputEdit;
        this.labelText = labelText;
        this.titleBar = titleBar;
        this.submitText = submitText;
        this.cancelText = cancelText;
        this.tipText = tipText;
        this.remarkEdit = remarkEdit;
    }
}
