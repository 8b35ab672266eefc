/*
 * Holds direct references to the nine views of one layout so callers can reach them as fields
 * instead of finding them by id. A subclass resolves each view from the inflated root and passes
 * it to the protected constructor. The fields are final, so each one points at the same view for
 * the life of the binding.
 */
package com.valletro.fq.mine.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ExchangeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivGold;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.ImageView ivTop;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvExchange;
    @NonNull
    public final com.valletro.fq.stub.view.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvExchangeRecord;
    @NonNull
    public final android.widget.TextView tvMyGold;
    @NonNull
    public final android.view.View viewLine;

    /**
     * The view arguments must arrive in exactly this order, because each one is assigned to the
     * field in the same position. localFieldCount goes to ViewDataBinding as the number of
     * observable fields it tracks; ExchangeBindingImpl passes 0.
     */
    protected ExchangeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.ImageView ivGold
            , android.widget.ImageView ivImage
            , android.widget.ImageView ivTop
            , android.widget.RelativeLayout rlContainer
            , androidx.recyclerview.widget.RecyclerView rvExchange
            , com.valletro.fq.stub.view.TitleBar titleBar
            , android.widget.TextView tvExchangeRecord
            , android.widget.TextView tvMyGold
            , android.view.View viewLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivGold = ivGold;
        this.ivImage = ivImage;
        this.ivTop = ivTop;
        this.rlContainer = rlContainer;
        this.rvExchange = rvExchange;
        this.titleBar = titleBar;
        this.tvExchangeRecord = tvExchangeRecord;
        this.tvMyGold = tvMyGold;
        this.viewLine = viewLine;
    }
}
