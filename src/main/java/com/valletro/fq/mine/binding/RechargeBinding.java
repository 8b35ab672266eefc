/*
 * Holds final references to the views of a recharge screen. A TitleBar sits above two parallel
 * ConstraintLayout sections, md and diamond, and each section has a title TextView, an
 * AutoResizeTextView and a recharge TextView. RechargeBindingImpl finds the nine views in the
 * inflated layout and passes them in, and callers reach them through these fields.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.AutoResizeTextView;
import com.valletro.fq.stub.view.TitleBar;

public abstract class RechargeBinding extends ViewDataBinding {
    @NonNull
    public final AutoResizeTextView balanceMdTv;
    @NonNull
    public final ConstraintLayout diamondLayout;
    @NonNull
    public final TextView diamondRechargeTv;
    @NonNull
    public final TextView diamondTitle;
    @NonNull
    public final AutoResizeTextView diamondTv;
    @NonNull
    public final ConstraintLayout mdLayout;
    @NonNull
    public final TextView mdRechargeTv;
    @NonNull
    public final TextView mdTitle;
    @NonNull
    public final TitleBar titleBar;
    /**
     * Parameters are in alphabetical field order: balanceMdTv first, titleBar last. A subclass
     * must pass the views in exactly this order, because several neighbouring parameters share the
     * TextView type and a swap would still compile. _localFieldCount is forwarded unchanged to
     * ViewDataBinding.
     */
    protected RechargeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AutoResizeTextView balanceMdTv, ConstraintLayout diamondLayout, TextView diamondRechargeTv,
        TextView diamondTitle, AutoResizeTextView diamondTv, ConstraintLayout mdLayout,
        TextView mdRechargeTv, TextView mdTitle, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceMdTv = balanceMdTv;
        this.diamondLayout = diamondLayout;
        this.diamondRechargeTv = diamondRechargeTv;
        this.diamondTitle = diamondTitle;
        this.diamondTv = diamondTv;
        this.mdLayout = mdLayout;
        this.mdRechargeTv = mdRechargeTv;
        this.mdTitle = mdTitle;
        this.titleBar = titleBar;
    }
}
