/*
 * Abstract binding for a layout with a title text, an animated progress bar and a frame container
 * inside a LinearLayout. Each is exposed as a public final field set once by the constructor.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.view.AnimationProgressBar;

public abstract class TitleProgressBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AnimationProgressBar progressBar;
    public final TextView titleText;
    public final FrameLayout containerFrame;

    /**
     * Parameter order (frame, content, bar, text) differs from field order, and names differ too:
     * contentFrame fills contentLayout and textView fills titleText.
     */
    protected TitleProgressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , FrameLayout containerFrame
            , LinearLayout contentFrame
            , AnimationProgressBar animationProgressBar, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFrame = containerFrame;
        this.contentLayout = contentFrame;
        this.progressBar = animationProgressBar;
        this.titleText = textView;
    }

}
