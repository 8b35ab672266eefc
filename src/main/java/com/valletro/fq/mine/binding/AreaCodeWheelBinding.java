/*
 * Holds typed references to one WheelView and two TextViews of a bound view tree. A subclass
 * passes them once through the protected constructor, and callers read them through the final
 * public fields.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

public abstract class AreaCodeWheelBinding extends ViewDataBinding {

    public final WheelView areaCodeWheel;
    public final TextView cancelTv;
    public final TextView ensureTv;

    protected AreaCodeWheelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        WheelView areaCodeWheel, TextView cancelTv, TextView ensureTv) {
        super(bindingComponent, root, localFieldCount);
        this.areaCodeWheel = areaCodeWheel;
        this.cancelTv = cancelTv;
        this.ensureTv = ensureTv;
    }
}
