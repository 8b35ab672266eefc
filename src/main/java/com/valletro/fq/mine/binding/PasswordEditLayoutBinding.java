/*
 * Holds typed references to a TitleBar, a PasswordEdit and two TextViews of a bound view tree. A
 * subclass supplies all four once through the protected constructor. The constructor forwards the
 * root and local field count to the base class before storing the views in final public fields.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.PasswordEdit;
import com.valletro.fq.stub.view.TitleBar;

public abstract class PasswordEditLayoutBinding extends ViewDataBinding {

    public final TextView errorTips;
    public final TextView operateTv;
    public final PasswordEdit passwordEdit;
    public final TitleBar titleBar;

    protected PasswordEditLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        TextView errorTips, TextView operateTv, PasswordEdit passwordEdit, TitleBar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.errorTips = errorTips;
        this.operateTv = operateTv;
        this.passwordEdit = passwordEdit;
        this.titleBar = titleBar;
    }
}
