/*
 * Declares the binding type for a layout holding an aligned text view and a plain text view. A
 * subclass finds both views and passes them to the constructor, which stores each in a final
 * public field that callers read directly.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.AlignTextView;

public abstract class AlignedTextBinding extends ViewDataBinding {
	// 两端对齐text
    public final AlignTextView alignText;
    // 操作方法
    public final TextView textView;

    /**
     * Both view arguments are stored unchanged, so a null passed here leaves the matching field
     * null for the binding's whole life.
     */
    protected AlignedTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView textView, AlignTextView alignText) {
		super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.alignText = alignText;
    }

}
