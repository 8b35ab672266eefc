/*
 * Declares the binding type for a layout with a text input inside a relative layout, an outer
 * linear layout, a submit text and a SystemKeyboard view. The constructor keeps each in a final
 * public field.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.keyboard.SystemKeyboard;

public abstract class KeyboardInputBinding extends ViewDataBinding {
	// 输入框架
    public final EditText input;
    // 用户输入框
    public final RelativeLayout inputRoot;
    // 最底层布局
    public final LinearLayout container;
    // 提交按钮
    public final TextView submitText;
    // 系统键盘
    public final SystemKeyboard keyboard;

    /**
     * Every parameter has a different type, so a misplaced argument fails to compile. container is
     * the only LinearLayout parameter.
     */
    protected KeyboardInputBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText input, RelativeLayout inputRoot, LinearLayout container, TextView submitText, SystemKeyboard keyboard) {
		super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.inputRoot = inputRoot;
        this.container = container;
        this.submitText = submitText;
        this.keyboard = keyboard;
    }

}
