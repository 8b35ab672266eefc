/*
 * Declares the views of a verification-code screen (an EditText, a Button, two TextViews and a
 * TitleBar) as final fields, plus one nullable Boolean variable. Subclasses pass the views in
 * through the protected constructor and implement setVisible to store the variable.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.TitleBar;

public abstract class VerifyCodeBinding extends ViewDataBinding {
    // views
    public final EditText vCodeEdit;
    public final Button loginButton;
    public final TextView loginTypeText;
    public final TextView getVCodeText;
    public final TitleBar titleBar;
    // variables
    protected Boolean visible;
    protected VerifyCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText vCodeEdit
        , Button loginButton
        , TextView loginTypeText
        , TextView getVCodeText
        , TitleBar titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.vCodeEdit = vCodeEdit;
        this.loginButton = loginButton;
        this.loginTypeText = loginTypeText;
        this.getVCodeText = getVCodeText;
        this.titleBar = titleBar;
    }
    /**
     * The boxed Boolean type allows null, and this class declares no getter for the value.
     */
    public abstract void setVisible(Boolean visible);
}
