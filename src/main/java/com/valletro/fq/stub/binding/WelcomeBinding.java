/*
 * Exposes two AlignTextView views of a welcome layout as final fields, assigned once by the
 * protected constructor after the base binding is set up.
 */
package com.valletro.fq.stub.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.AlignTextView;

public abstract class WelcomeBinding extends ViewDataBinding {
    // views
    public final AlignTextView noticeText;
    public final AlignTextView welcomeText;
    protected WelcomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AlignTextView noticeText
        , AlignTextView welcomeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.noticeText = noticeText;
        this.welcomeText = welcomeText;
    }

}
