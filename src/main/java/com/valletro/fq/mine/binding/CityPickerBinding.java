/*
 * Holds typed references to two WheelViews and two TextViews of a bound view tree. A subclass
 * passes them once through the protected constructor, and they stay fixed as final public fields.
 * The parameters come in alphabetical order of the field names.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

public abstract class CityPickerBinding extends ViewDataBinding {

    public final TextView cancelTv;
    public final WheelView cityWheel;
    public final TextView ensureTv;
    public final WheelView provinceWheel;

    protected CityPickerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        TextView cancelTv, WheelView cityWheel, TextView ensureTv, WheelView provinceWheel) {
        super(bindingComponent, root, localFieldCount);
        this.cancelTv = cancelTv;
        this.cityWheel = cityWheel;
        this.ensureTv = ensureTv;
        this.provinceWheel = provinceWheel;
    }
}
