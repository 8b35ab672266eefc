/*
 * Abstract binding holder that exposes three text views, for report, share and shielding, as
 * public final fields. The subclass constructor sets them once in parameter order.
 */
package com.valletro.fq.dynamic.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ShareReportShieldingBaseBinding extends ViewDataBinding {

    public final TextView reportTv;
    public final TextView shareTv;
    public final TextView shieldingTv;

    /**
     * All three parameters are TextViews, so passing them in the wrong order still compiles but
     * wires the wrong views. The subclass must pass report, then share, then shielding.
     */
    protected ShareReportShieldingBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView reportTv
        , TextView shareTv
        , TextView shieldingTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportTv = reportTv;
        this.shareTv = shareTv;
        this.shieldingTv = shieldingTv;
    }

}
