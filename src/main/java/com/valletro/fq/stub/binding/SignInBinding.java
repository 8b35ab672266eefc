/*
 * Declares the binding type for a layout with a sign-in list and a sign-in text, both in final
 * public fields.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SignInBinding extends ViewDataBinding {
	// 签到
    public final TextView signInText;
    public final RecyclerView signInList;

    /**
     * The list comes first among the parameters even though the text field is declared first, so
     * subclasses must follow the parameter order, not the field order.
     */
    protected SignInBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView signInList, TextView signInText) {
		super(bindingComponent, root, localFieldCount);
        this.signInList = signInList;
        this.signInText = signInText;
    }

}
