/*
 * Holds the views of a phone login form as public final fields: a login button, a login-type text,
 * a phone edit, an area-code text and a TitleBar. A subclass assigns them once through the
 * protected constructor after forwarding the base arguments to ViewDataBinding.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.TitleBar;

public abstract class PhoneLoginBinding extends ViewDataBinding {

    public final Button loginButton;
    public final TextView loginTypeText;
    public final EditText phoneEdit;
    public final TextView areaCodeText;
    public final TitleBar titleBar;

    /**
     * PhoneLoginBindingImpl passes 0 for _localFieldCount. The five views are stored as given, in
     * parameter order, including nulls.
     */
    protected PhoneLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                Button loginButton, TextView loginTypeText, EditText phoneEdit,
                                TextView areaCodeText, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.loginTypeText = loginTypeText;
        this.phoneEdit = phoneEdit;
        this.areaCodeText = areaCodeText;
        this.titleBar = titleBar;
    }

}
