/*
 * Holds the views of a payment dialog as public final fields set once by the protected
 * constructor. These are two RelativeLayout rows, a RecyclerView and four text views.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PayDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout aliLayout;
    @NonNull
    public final RelativeLayout weixinLayout;
    @NonNull
    public final RecyclerView vipPriceList;
    @NonNull
    public final TextView aliButton;
    @NonNull
    public final TextView payButton;
    @NonNull
    public final TextView vipProtocolText;
    @NonNull
    public final TextView weixinButton;

    /**
     * The seven arguments map by position to aliLayout, weixinLayout, vipPriceList, aliButton,
     * payButton, vipProtocolText and weixinButton. The two RelativeLayout arguments can be swapped
     * with each other without a compile error, and so can the four TextView arguments, so their
     * order must be checked by hand.
     */
    protected PayDialogBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout aliRl, RelativeLayout weixinRl, RecyclerView vipRecyclerView, TextView aliBtn, TextView payBtn, TextView vipProtocolTv, TextView weixinBtn) {
        super(bindingComponent, root, localFieldCount);
        this.aliLayout = aliRl;
        this.weixinLayout = weixinRl;
        this.vipPriceList = vipRecyclerView;
        this.aliButton = aliBtn;
        this.payButton = payBtn;
        this.vipProtocolText = vipProtocolTv;
        this.weixinButton = weixinBtn;
    }
}
