/*
 * Holds the two AlignTextView references of a welcome layout, assigned once in a protected
 * constructor after ViewDataBinding receives bindingComponent, root and localFieldCount.
 * Subclasses supply noticeTv first and welcomeTv second, and since both share a type, swapping
 * them would compile.
 */
package com.example.game.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WelcomeBaseBinding extends ViewDataBinding {

    // views
    public final com.valletro.fq.stub.view.AlignTextView noticeTv;
    public final com.valletro.fq.stub.view.AlignTextView welcomeTv;

    protected WelcomeBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.valletro.fq.stub.view.AlignTextView noticeTv, com.valletro.fq.stub.view.AlignTextView welcomeTv
        ) {
        super(bindingComponent, root, localFieldCount);
        this.noticeTv = noticeTv;
        this.welcomeTv = welcomeTv;
    }
}
