/*
 * Holds two RelativeLayout containers and two ImageViews of a bound view tree, named
 * aliPay/aliSelectIv and wxPay/wxSelectIv. A subclass sets each pair once through the protected
 * constructor, and they are kept in final public fields.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PayMethodBinding extends ViewDataBinding {

    public final RelativeLayout aliPay;
    public final ImageView aliSelectIv;
    public final RelativeLayout wxPay;
    public final ImageView wxSelectIv;

    protected PayMethodBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        RelativeLayout aliPay, ImageView aliSelectIv, RelativeLayout wxPay, ImageView wxSelectIv) {
        super(bindingComponent, root, localFieldCount);
        this.aliPay = aliPay;
        this.aliSelectIv = aliSelectIv;
        this.wxPay = wxPay;
        this.wxSelectIv = wxSelectIv;
    }
}
