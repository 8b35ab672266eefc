/*
 * Declares the binding type for a layout whose single view is a PresentView, kept in a final
 * public field.
 */
package com.valletro.fq.stub.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.dialog.PresentView;

public abstract class PresentViewBinding extends ViewDataBinding {
	// 礼物视图
    public final PresentView presentView;

    protected PresentViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, PresentView presentView) {
		super(bindingComponent, root, localFieldCount);
        this.presentView = presentView;
    }

}
