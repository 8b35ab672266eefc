/*
 * Exposes eleven views of one form layout as public final fields: a RelativeLayout container, an
 * icon ImageView, three LinearLayouts, two EditTexts, three TextViews and a Button. A subclass
 * resolves the views from the inflated root and passes them to the protected constructor. That
 * constructor assigns each argument to the field in the same position and forwards the binding
 * component, root and observable-field count to ViewDataBinding.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final EditText inputEditText;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final EditText extraEditText;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView hintTextView;

    /**
     * Argument order matters here. firstTextView, secondTextView and hintTextView share a type, as
     * do the two EditTexts, so swapping arguments of the same type still compiles but wires the
     * wrong view to the field.
     */
    protected InputFormBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RelativeLayout containerLayout
            , ImageView iconImage
            , LinearLayout firstLayout
            , LinearLayout secondLayout
            , LinearLayout thirdLayout
            , EditText inputEditText
            , TextView firstTextView
            , TextView secondTextView
            , EditText extraEditText
            , Button submitButton
            , TextView hintTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.inputEditText = inputEditText;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.extraEditText = extraEditText;
        this.submitButton = submitButton;
        this.hintTextView = hintTextView;
    }
}
