/*
 * Holds the views of a password login form as public final fields: a verification-code edit, a
 * password edit, a login button, two texts and a TitleBar. A subclass sets them once through the
 * protected constructor after passing the base arguments to ViewDataBinding.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.TitleBar;

public abstract class PasswordLoginBinding extends ViewDataBinding {

    public final EditText vCodeEdit;
    public final Button loginButton;
    public final TextView loginTypeText;
    public final EditText passwordEdit;
    public final TextView getVCodeText;
    public final TitleBar titleBar;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and PasswordLoginBindingImpl passes 0.
     * The six views are stored under the matching parameter names, so argument order must match
     * the parameter list.
     */
    protected PasswordLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                   EditText vCodeEdit, Button loginButton, TextView loginTypeText,
                                   EditText passwordEdit, TextView getVCodeText, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vCodeEdit = vCodeEdit;
        this.loginButton = loginButton;
        this.loginTypeText = loginTypeText;
        this.passwordEdit = passwordEdit;
        this.getVCodeText = getVCodeText;
        this.titleBar = titleBar;
    }

}
