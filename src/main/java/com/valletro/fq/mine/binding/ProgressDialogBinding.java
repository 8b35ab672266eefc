/*
 * Abstract data binding that holds seven views of one layout as public final fields, so callers
 * can update them without lookups by id: a Button, a RelativeLayout, a custom AnimationProgressBar
 * and four TextViews. A subclass resolves every view and passes them to the protected constructor
 * in its parameter order.
 */
package com.valletro.fq.mine.binding;

public abstract class ProgressDialogBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.Button ensureBtn;
    @androidx.annotation.NonNull
    public final android.widget.TextView percentTv;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout progressRl;
    @androidx.annotation.NonNull
    public final android.widget.TextView progressTv;
    @androidx.annotation.NonNull
    public final com.valletro.fq.mine.view.AnimationProgressBar progressBar;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleTv;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvText;
    protected ProgressDialogBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button ensureBtn
        , android.widget.TextView percentTv
        , android.widget.RelativeLayout progressRl
        , android.widget.TextView progressTv
        , com.valletro.fq.mine.view.AnimationProgressBar progressBar
        , android.widget.TextView titleTv
        , android.widget.TextView tvText
    ) {
        // Every field is final and set only here, after the base class records the root and the
        // local field count, so none can be swapped later.
        super(_bindingComponent, _root, _localFieldCount);
        this.ensureBtn = ensureBtn;
        this.percentTv = percentTv;
        this.progressRl = progressRl;
        this.progressTv = progressTv;
        this.progressBar = progressBar;
        this.titleTv = titleTv;
        this.tvText = tvText;
    }
}
