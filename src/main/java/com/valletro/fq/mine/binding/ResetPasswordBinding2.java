package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.PasswordEdit;
import com.valletro.fq.stub.view.TitleBar;

/**
 * Holder for the reset password layout. It is the password layout plus resetPassTv.
 */
public abstract class ResetPasswordBinding2 extends ViewDataBinding {

    public final TextView errorTips;
    public final TextView operateTv;
    public final PasswordEdit passwordEdit;
    public final TextView resetPassTv;
    public final TitleBar titleBar;

    /**
     * The parameter order must match the slot-indexed casts in the Impl. A swap compiles but
     * assigns the wrong views when the types are equal.
     */
    protected ResetPasswordBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount,
        TextView errorTips, TextView operateTv, PasswordEdit passwordEdit, TextView resetPassTv,
        TitleBar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.errorTips = errorTips;
        this.operateTv = operateTv;
        this.passwordEdit = passwordEdit;
        this.resetPassTv = resetPassTv;
        this.titleBar = titleBar;
    }
}
