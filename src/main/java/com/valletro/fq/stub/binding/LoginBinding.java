/*
 * Declares the view fields of a login screen (a title bar, two edit fields, three text labels and
 * a button) together with one nullable Boolean variable. Subclasses pass the views in through the
 * protected constructor and implement setVisible. setVisible stores the value that getVisible
 * reads back and decides how the layout reacts to it.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.TitleBar;

public abstract class LoginBinding extends ViewDataBinding {
    // views
    public final TextView tipText;
    public final Button loginButton;
    public final TextView loginTypeText;
    public final EditText phoneEdit;
    public final TextView areaCodeText;
    public final TitleBar titleBar;
    public final EditText codeEdit;
    // variables
    protected Boolean visible;
    protected LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tipText
        , Button loginButton
        , TextView loginTypeText
        , EditText phoneEdit
        , TextView areaCodeText
        , TitleBar titleBar
        , EditText codeEdit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tipText = tipText;
        this.loginButton = loginButton;
        this.loginTypeText = loginTypeText;
        this.phoneEdit = phoneEdit;
        this.areaCodeText = areaCodeText;
        this.titleBar = titleBar;
        this.codeEdit = codeEdit;
    }
    /**
     * Implementations store the value in the protected field. Null is accepted because the type is
     * the boxed Boolean.
     */
    public abstract void setVisible(Boolean visible);
    /**
     * Returns the last value stored, which is null until setVisible has been called.
     */
    public Boolean getVisible() {
        return visible;
    }
}
