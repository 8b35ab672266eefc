/*
 * Abstract data-binding base for a login layout. It holds final references to a check box, the
 * phoneIv, qqIv and wxIv images, a middle view and a protocol text, each supplied once by a
 * subclass constructor. It declares no binding variables.
 */
package com.dornebex.mua.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLoginBinding extends ViewDataBinding {
    protected BaseLoginBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, CheckBox agreeCheck, ImageView phoneIv, ImageView qqIv, ImageView wxIv, View middleView, TextView protocolTv) {
        super(bindingComponent, root_, localFieldCount);
        this.agreeCheck = agreeCheck;
        this.phoneIv = phoneIv;
        this.qqIv = qqIv;
        this.wxIv = wxIv;
        this.middleView = middleView;
        this.protocolTv = protocolTv;
    }

    public final CheckBox agreeCheck;
    public final ImageView phoneIv;
    public final ImageView qqIv;
    public final ImageView wxIv;
    public final View middleView;
    public final TextView protocolTv;
}
