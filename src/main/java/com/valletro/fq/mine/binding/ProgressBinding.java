/*
 * Exposes the four views of a progress screen to callers as public final fields. A subclass
 * resolves them from the inflated layout: a FrameLayout container, a plain View used as an empty
 * view, an AnimationProgressBar and a TitleBar.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.mine.view.AnimationProgressBar;
import com.valletro.fq.stub.view.TitleBar;

public abstract class ProgressBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View emptyView;
    @NonNull
    public final AnimationProgressBar progressBar;
    @NonNull
    public final TitleBar titleBar;
    /**
     * The views must already be resolved when this is called. ProgressBindingImpl passes 0 for
     * _localFieldCount, which goes unchanged to ViewDataBinding.
     */
    protected ProgressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, View emptyView, AnimationProgressBar progressBar,
        TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.titleBar = titleBar;
    }
}
