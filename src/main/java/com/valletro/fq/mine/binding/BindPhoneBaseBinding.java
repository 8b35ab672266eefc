/*
 * Holds typed references to the five views of the phone-binding screen: two text inputs, a title
 * bar and two text views. The subclass that maps the layout fills them through the constructor,
 * and they cannot be reassigned afterwards.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.TitleBar;

public abstract class BindPhoneBaseBinding extends ViewDataBinding {
    public final EditText vCodeEdit;
    public final TitleBar titleBar;
    public final TextView bindTv;
    public final TextView getVCodeTv;
    public final EditText phoneEdit;

    /**
     * Arguments land in fields strictly by position, so a subclass that swaps two views of the
     * same type still compiles but binds each field to the wrong view.
     */
    protected BindPhoneBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , EditText vCodeEdit
            , TitleBar titleBar
            , TextView bindTv
            , TextView getVCodeTv
            , EditText phoneEdit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.vCodeEdit = vCodeEdit;
        this.titleBar = titleBar;
        this.bindTv = bindTv;
        this.getVCodeTv = getVCodeTv;
        this.phoneEdit = phoneEdit;
    }
}
