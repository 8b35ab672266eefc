/*
 * Holds the views of a verification-code login form as public final fields: a code edit, a login
 * button, two texts and a TitleBar. A subclass sets them once through the protected constructor
 * after forwarding the base arguments to ViewDataBinding.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.TitleBar;

public abstract class VerifyLoginBinding extends ViewDataBinding {

    public final EditText vCodeEdit;
    public final Button loginButton;
    public final TextView loginTypeText;
    public final TextView getVCodeText;
    public final TitleBar titleBar;

    /**
     * VerifyLoginBindingImpl passes 0 for _localFieldCount. The five views are stored under their
     * matching parameter names, in parameter order.
     */
    protected VerifyLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                 EditText vCodeEdit, Button loginButton, TextView loginTypeText,
                                 TextView getVCodeText, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vCodeEdit = vCodeEdit;
        this.loginButton = loginButton;
        this.loginTypeText = loginTypeText;
        this.getVCodeText = getVCodeText;
        this.titleBar = titleBar;
    }

}
