/*
 * Holds references to one SQLFlowLayout and two TextViews of a bound view tree. A subclass passes
 * them once through the protected constructor, and they are exposed as final public fields for
 * callers to reach directly.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.flowlayou.SQLFlowLayout;

public abstract class FlowLayoutBinding extends ViewDataBinding {

    public final SQLFlowLayout sqlFlowLayout;
    public final TextView tvAgain;
    public final TextView tvCancel;

    protected FlowLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        SQLFlowLayout sqlFlowLayout, TextView tvAgain, TextView tvCancel) {
        super(bindingComponent, root, localFieldCount);
        this.sqlFlowLayout = sqlFlowLayout;
        this.tvAgain = tvAgain;
        this.tvCancel = tvCancel;
    }
}
