/*
 * Holds typed references to the twelve views of the debug login screen: the account and
 * new-password inputs, the login button, hint and skip texts, a title bar, two layouts, and a
 * radio group of three host choices. A subclass supplies every view once, through the constructor,
 * and the fields are final after that.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.TitleBar;

public abstract class LoginDebugBaseBinding extends ViewDataBinding {
    public final EditText accountEdit;
    public final RadioButton debugHostRadio;
    public final TextView hitTv;
    public final RadioGroup hostGroup;
    public final LinearLayout hostLayout;
    public final LinearLayout isSetPasswordLayout;
    public final RadioButton localHostRadio;
    public final Button loginBtn;
    public final EditText newPasswordEdit;
    public final RadioButton releaseHostRadio;
    public final TextView skipTv;
    public final TitleBar titleBar;

    /**
     * Parameters are assigned by position, not by name. The three RadioButtons and the two
     * EditTexts share types, so passing them in the wrong order compiles but wires, for example,
     * localHostRadio to the release choice.
     */
    protected LoginDebugBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , EditText accountEdit
            , RadioButton debugHostRadio
            , TextView hitTv
            , RadioGroup hostGroup
            , LinearLayout hostLayout
            , LinearLayout isSetPasswordLayout
            , RadioButton localHostRadio
            , Button loginBtn
            , EditText newPasswordEdit
            , RadioButton releaseHostRadio
            , TextView skipTv
            , TitleBar titleBar
    ) {
        // The superclass must be initialised first; the view fields are only set afterwards.
        super(bindingComponent, root, localFieldCount);
        this.accountEdit = accountEdit;
        this.debugHostRadio = debugHostRadio;
        this.hitTv = hitTv;
        this.hostGroup = hostGroup;
        this.hostLayout = hostLayout;
        this.isSetPasswordLayout = isSetPasswordLayout;
        this.localHostRadio = localHostRadio;
        this.loginBtn = loginBtn;
        this.newPasswordEdit = newPasswordEdit;
        this.releaseHostRadio = releaseHostRadio;
        this.skipTv = skipTv;
        this.titleBar = titleBar;
    }
}
