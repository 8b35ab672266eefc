/*
 * Holds direct references to a form's views (texts, a check box, a button, edit fields and two
 * layouts) as public final fields. A subclass supplies the views once through the protected
 * constructor. That constructor first hands the base data-binding arguments to ViewDataBinding and
 * then stores each view. Callers read the fields directly, and nothing here reassigns them.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ApplyUnionBinding extends ViewDataBinding {

    /**
     * Each field is set only in the constructor, so it always refers to the view passed in, or to
     * null if null was passed.
     */
    public final TextView placeholderText;
    public final CheckBox agreeDynamicCheck;
    public final TextView agreeDynamicText;
    public final LinearLayout applyUnionLayout;
    public final TextView cancelText;
    public final Button commitButton;
    public final TextView getCodeText;
    public final EditText phoneCodeEdit;
    public final EditText phoneEdit;
    public final EditText unionIdEdit;
    public final RelativeLayout unionInfoLayout;
    public final TextView unionNameText;
    public final TextView unionNameTitleText;
    public final TextView unionStateText;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and ApplyUnionBindingImpl passes 0. The
     * fourteen view arguments are stored in the same order the fields are declared, so callers
     * must pass views in that order.
     */
    protected ApplyUnionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                TextView placeholderText, CheckBox agreeDynamicCheck, TextView agreeDynamicText,
                                LinearLayout applyUnionLayout, TextView cancelText, Button commitButton,
                                TextView getCodeText, EditText phoneCodeEdit, EditText phoneEdit,
                                EditText unionIdEdit, RelativeLayout unionInfoLayout, TextView unionNameText,
                                TextView unionNameTitleText, TextView unionStateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderText = placeholderText;
        this.agreeDynamicCheck = agreeDynamicCheck;
        this.agreeDynamicText = agreeDynamicText;
        this.applyUnionLayout = applyUnionLayout;
        this.cancelText = cancelText;
        this.commitButton = commitButton;
        this.getCodeText = getCodeText;
        this.phoneCodeEdit = phoneCodeEdit;
        this.phoneEdit = phoneEdit;
        this.unionIdEdit = unionIdEdit;
        this.unionInfoLayout = unionInfoLayout;
        this.unionNameText = unionNameText;
        this.unionNameTitleText = unionNameTitleText;
        this.unionStateText = unionStateText;
    }

}
