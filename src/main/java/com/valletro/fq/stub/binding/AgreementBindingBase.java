/*
 * Holds the five views of the agreement layout as public final fields, set once by the subclass
 * constructor; localFieldCount goes straight to ViewDataBinding.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AgreementBindingBase extends ViewDataBinding {

    public final CheckBox agreeCheckBox;
    public final LinearLayout agreeLayout;
    public final TextView agreeTextView;
    public final TextView tvA;
    public final TextView tvSure;
    /**
     * The parameter order differs from the id table order, so callers must pass each cast view
     * into its matching parameter, not by slot index.
     */
    protected AgreementBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, CheckBox agreeCheckBox, LinearLayout agreeLayout, TextView agreeTextView, TextView tvA, TextView tvSure) {
        super(bindingComponent, root, localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.agreeLayout = agreeLayout;
        this.agreeTextView = agreeTextView;
        this.tvA = tvA;
        this.tvSure = tvSure;
    }
}
