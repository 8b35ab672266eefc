/*
 * Declares the binding type for a layout of five text views. The constructor takes them in a fixed
 * order and keeps each in a final public field.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DurationBinding extends ViewDataBinding {
	// 取消
    public final TextView cancelText;
    public final TextView oneText;
    // 永久
    public final TextView permanentText;
    public final TextView sixText;
    public final TextView threeText;

    /**
     * All five parameters share the TextView type, so a subclass that swaps two arguments still
     * compiles and silently fills the wrong field.
     */
    protected DurationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView cancelText, TextView oneText, TextView permanentText, TextView sixText, TextView threeText) {
		super(bindingComponent, root, localFieldCount);
        this.cancelText = cancelText;
        this.oneText = oneText;
        this.permanentText = permanentText;
        this.sixText = sixText;
        this.threeText = threeText;
    }

}
