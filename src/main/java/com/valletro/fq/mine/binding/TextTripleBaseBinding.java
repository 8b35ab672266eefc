/*
 * Holds three final TextView references, assigned once in the constructor in first, second, third
 * order after the binding component, root and observed-field count are forwarded to
 * ViewDataBinding.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextTripleBaseBinding extends ViewDataBinding {
    public final TextView firstTv;
    public final TextView secondTv;
    public final TextView thirdTv;

    protected TextTripleBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView firstTv, TextView secondTv, TextView thirdTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTv = firstTv;
        this.secondTv = secondTv;
        this.thirdTv = thirdTv;
    }
}
