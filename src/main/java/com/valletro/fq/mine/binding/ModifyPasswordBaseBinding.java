/*
 * Keeps four views of a password form as public final fields: two text views, a password input and
 * a title bar. A subclass resolves these views from the layout and passes them in through the
 * constructor.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.PasswordEdit;
import com.valletro.fq.stub.view.TitleBar;

public abstract class ModifyPasswordBaseBinding extends ViewDataBinding {

    public final TextView errorTips;
    public final TextView operateTv;
    public final PasswordEdit passwordEdit;
    public final TitleBar titleBar;

    /**
     * Arguments are positional. The order here is errorTips, operateTv, passwordEdit, titleBar,
     * and it need not match the slot numbers used by a subclass.
     */
    protected ModifyPasswordBaseBinding(DataBindingComponent bindingComponent, View view, int localFieldCount
            , TextView errorTips
            , TextView operateTv
            , PasswordEdit passwordEdit
            , TitleBar titleBar
    ){
        super(bindingComponent, view, localFieldCount);
        this.errorTips = errorTips;
        this.operateTv = operateTv;
        this.passwordEdit = passwordEdit;
        this.titleBar = titleBar;
    }

}
