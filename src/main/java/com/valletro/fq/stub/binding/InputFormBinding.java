/*
 * Declares the binding type for a form layout of four text inputs, a button, three text views and
 * a TitleBar. A subclass hands all nine views to the constructor, which stores each in a final
 * public field for callers to read.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.TitleBar;

public abstract class InputFormBinding extends ViewDataBinding {
	// 行为按钮
    public final Button actionButton;
    // 第一个输入框
    public final EditText firstInput;
    // 第一个Label
    public final TextView firstLabel;
    // 第二个输入框
    public final EditText secondInput;
    // 第三个输入框
    public final EditText thirdInput;
    // 提示文本内容
    public final TextView hintText;
    // 信息文本内容
    public final TextView infoText;
    // 第四个输入框
    public final EditText fourthInput;
    // Titlebar视图
    public final TitleBar titleBar;

    /**
     * Four parameters are EditText and three are TextView, so passing arguments out of order
     * compiles without error and silently fills the wrong field; each argument must match the
     * field of the same position. The Button and the TitleBar are the only parameters of their
     * types.
     */
    protected InputFormBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button actionButton, EditText firstInput, TextView firstLabel, EditText secondInput, EditText thirdInput, TextView hintText, TextView infoText, EditText fourthInput, TitleBar titleBar) {
		super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.firstInput = firstInput;
        this.firstLabel = firstLabel;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.hintText = hintText;
        this.infoText = infoText;
        this.fourthInput = fourthInput;
        this.titleBar = titleBar;
    }

}
