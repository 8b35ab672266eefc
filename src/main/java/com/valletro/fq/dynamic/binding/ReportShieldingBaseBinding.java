/*
 * Abstract binding holder that exposes two text views as public final fields, set once by the
 * subclass constructor in parameter order.
 */
package com.valletro.fq.dynamic.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ReportShieldingBaseBinding extends ViewDataBinding {

    public final TextView reportTv;
    public final TextView shieldingTv;

    /**
     * Both views are TextViews, so a caller that swaps them still compiles; the subclass must pass
     * them in this order.
     */
    protected ReportShieldingBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView reportTv
        , TextView shieldingTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportTv = reportTv;
        this.shieldingTv = shieldingTv;
    }

}
