/*
 * Holds seven views of an account form as public final fields: three EditTexts, a Button, a
 * TextView, a LinearLayout and a title bar. A subclass locates the views and passes them in
 * through the constructor.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.TitleBar;

public abstract class SetPasswordBaseBinding extends ViewDataBinding {

    public final EditText accountEdit;
    public final TextView hitTv;
    /**
     * Holds whatever LinearLayout the subclass passes third. It is not necessarily the root of the
     * layout.
     */
    public final LinearLayout rootLayout;
    public final EditText lodAccountEdit;
    public final Button loginBtn;
    public final EditText newPassword;
    public final TitleBar titleBar;

    /**
     * Arguments are positional, and three of them are EditTexts. Swapping accountEdit,
     * lodAccountEdit or newPassword would compile and bind the wrong inputs.
     */
    protected SetPasswordBaseBinding(DataBindingComponent bindingComponent, View view, int localFieldCount
            , EditText accountEdit
            , TextView hitTv
            , LinearLayout rootLayout
            , EditText lodAccountEdit
            , Button loginBtn
            , EditText newPassword
            , TitleBar titleBar
    ){
        super(bindingComponent, view, localFieldCount);
        this.accountEdit = accountEdit;
        this.hitTv = hitTv;
        this.rootLayout = rootLayout;
        this.lodAccountEdit = lodAccountEdit;
        this.loginBtn = loginBtn;
        this.newPassword = newPassword;
        this.titleBar = titleBar;
    }

}
