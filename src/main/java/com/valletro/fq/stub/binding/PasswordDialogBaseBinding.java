/*
 * Keeps a password dialog's views, four text views and a VerificationCodeView, as public final
 * fields assigned once by the protected constructor of a subclass.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tuo.customview.VerificationCodeView;

public abstract class PasswordDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView passwordInput;
    @NonNull
    public final TextView passwordHitText;
    @NonNull
    public final VerificationCodeView lineView;
    @NonNull
    public final TextView reportText;
    @NonNull
    public final TextView cancelText;

    /**
     * Arguments fill passwordInput, passwordHitText, lineView, reportText and cancelText in that
     * order. Only the third is a VerificationCodeView; all the others are TextView.
     */
    protected PasswordDialogBaseBinding(DataBindingComponent bindingComponent
            , View root, int localFieldCount
            , TextView tvInputPass
            , TextView inputPassHit
            , VerificationCodeView lineview
            , TextView reportTv
            , TextView cancel) {
        super(bindingComponent, root, localFieldCount);
        this.passwordInput = tvInputPass;
        this.passwordHitText = inputPassHit;
        this.lineView = lineview;
        this.reportText = reportTv;
        this.cancelText = cancel;
    }

}
