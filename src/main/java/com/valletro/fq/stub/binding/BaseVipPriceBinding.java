/*
 * Abstract data-binding class exposing the option's five views as public final fields, filled once
 * by the constructor from what a subclass passes in.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A VIP price option (item_dialog_vip_pay): months, price, old price and the recommended badge.
 */
public abstract class BaseVipPriceBinding extends ViewDataBinding {
    @NonNull
    public final TextView currentPriceTv;
    @NonNull
    public final TextView oldPriceTv;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView svipImageIv;
    @NonNull
    public final TextView timeTv;

    /**
     * The arguments follow the alphabetical field order; three are TextViews, so the compiler will
     * not catch two of those passed in the wrong order.
     */
    protected BaseVipPriceBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView currentPriceTv
        , TextView oldPriceTv
        , RelativeLayout rootLayout
        , ImageView svipImageIv
        , TextView timeTv
    ) {
        // root_ and localFieldCount go to ViewDataBinding as they are, before any field is set.
        super(bindingComponent, root_, localFieldCount);
        this.currentPriceTv = currentPriceTv;
        this.oldPriceTv = oldPriceTv;
        this.rootLayout = rootLayout;
        this.svipImageIv = svipImageIv;
        this.timeTv = timeTv;
    }
}
