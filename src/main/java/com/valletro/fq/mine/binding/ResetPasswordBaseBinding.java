/*
 * Keeps five views of a password screen as public final fields: three text views, a password input
 * and a title bar. A subclass supplies these views through the constructor after finding them in
 * the layout.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.PasswordEdit;
import com.valletro.fq.stub.view.TitleBar;

public abstract class ResetPasswordBaseBinding extends ViewDataBinding {

    public final TextView errorTips;
    public final TextView operateTv;
    public final PasswordEdit passwordEdit;
    public final TextView resetPassTv;
    public final TitleBar titleBar;

    /**
     * Parameters are matched by position, and three of them are TextViews. A subclass that swaps
     * errorTips, operateTv or resetPassTv would still compile but would bind the wrong views.
     */
    protected ResetPasswordBaseBinding(DataBindingComponent bindingComponent, View view, int localFieldCount
            , TextView errorTips
            , TextView operateTv
            , PasswordEdit passwordEdit
            , TextView resetPassTv
            , TitleBar titleBar
    ){
        super(bindingComponent, view, localFieldCount);
        this.errorTips = errorTips;
        this.operateTv = operateTv;
        this.passwordEdit = passwordEdit;
        this.resetPassTv = resetPassTv;
        this.titleBar = titleBar;
    }

}
