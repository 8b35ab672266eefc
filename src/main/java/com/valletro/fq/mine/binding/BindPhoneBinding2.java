/*
 * Holds typed references to the views of a phone-binding screen: two EditText inputs, a TitleBar
 * and two TextView controls. A subclass such as BindPhoneBindingImpl finds them in the inflated
 * layout and passes them in, and callers then read these public final fields instead of looking
 * views up.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.TitleBar;

public abstract class BindPhoneBinding2 extends ViewDataBinding {
    @NonNull
    public final EditText vCodeEdit;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView bindBtn;
    @NonNull
    public final TextView getVCodeTv;
    @NonNull
    public final EditText phoneEdit;
    /**
     * The subclass has to resolve every view before calling this, because final fields can only be
     * set here. _localFieldCount goes straight to ViewDataBinding; BindPhoneBindingImpl passes 0.
     */
    protected BindPhoneBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EditText vCodeEdit, TitleBar titleBar, TextView bindBtn, TextView getVCodeTv,
        EditText phoneEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vCodeEdit = vCodeEdit;
        this.titleBar = titleBar;
        this.bindBtn = bindBtn;
        this.getVCodeTv = getVCodeTv;
        this.phoneEdit = phoneEdit;
    }
}
