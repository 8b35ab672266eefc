/*
 * Holds final references to a phone-verification screen: an EditText for the vCode, a TextView
 * that shows the phone number, and two TextView controls (getVCodeTv and nextBtn).
 * VerifyPhoneBindingImpl passes these in.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class VerifyPhoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText vCodeEdit;
    @NonNull
    public final TextView getVCodeTv;
    @NonNull
    public final TextView nextBtn;
    @NonNull
    public final TextView phoneTv;
    /**
     * The order is vCodeEdit, getVCodeTv, nextBtn, phoneTv. The last three are all TextViews, so
     * order alone decides which view lands in which field.
     */
    protected VerifyPhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EditText vCodeEdit, TextView getVCodeTv, TextView nextBtn, TextView phoneTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vCodeEdit = vCodeEdit;
        this.getVCodeTv = getVCodeTv;
        this.nextBtn = nextBtn;
        this.phoneTv = phoneTv;
    }
}
