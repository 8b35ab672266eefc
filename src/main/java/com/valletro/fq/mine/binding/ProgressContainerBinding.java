/*
 * Keeps final references to a progress screen's FrameLayout container, AnimationProgressBar and
 * TitleBar. ProgressContainerBindingImpl resolves these views from the inflated layout and passes
 * them in.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.view.AnimationProgressBar;
import com.valletro.fq.stub.view.TitleBar;

public abstract class ProgressContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AnimationProgressBar progressBar;
    @NonNull
    public final TitleBar titleBar;
    /**
     * The three views arrive already resolved, and _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ProgressContainerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, AnimationProgressBar progressBar, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
        this.titleBar = titleBar;
    }
}
