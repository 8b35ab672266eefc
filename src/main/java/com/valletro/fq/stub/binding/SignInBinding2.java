/*
 * Exposes a RelativeLayout, a RecyclerView and a TextView of a sign-in layout as final fields. The
 * protected constructor assigns them once, after the base binding is initialised with the
 * component, root and field count.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SignInBinding2 extends ViewDataBinding {
    // views
    public final RelativeLayout rlContainer;
    public final RecyclerView signInList;
    public final TextView signInText;
    protected SignInBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout rlContainer
        , RecyclerView signInList
        , TextView signInText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rlContainer = rlContainer;
        this.signInList = signInList;
        this.signInText = signInText;
    }

}
