/*
 * Holds typed references to the six views of a charge item row so callers can reach them directly.
 * A subclass locates the views in the inflated tree and hands them to the protected constructor.
 * The constructor passes the root and the listener count up to ViewDataBinding, then stores each
 * view in a final field that does not change afterwards.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChargeItemBinding extends ViewDataBinding {

    public final LinearLayout chargeLayout;
    public final TextView chongzhiText;
    public final ImageView mdImage;
    public final TextView mdText;
    public final TextView moneyText;
    public final ImageView upActivitiesImage;

    protected ChargeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
            , LinearLayout chargeLayout
            , TextView chongzhiText
            , ImageView mdImage
            , TextView mdText
            , TextView moneyText
            , ImageView upActivitiesImage
            ) {
        super(bindingComponent, root_, localFieldCount);
        this.chargeLayout = chargeLayout;
        this.chongzhiText = chongzhiText;
        this.mdImage = mdImage;
        this.mdText = mdText;
        this.moneyText = moneyText;
        this.upActivitiesImage = upActivitiesImage;
    }
}
