/*
 * Holds typed references to the four views of a gift price item: the gift image, name, price and
 * heart image. A subclass resolves them from an inflated layout and passes them to the protected
 * constructor, which stores each one once in a final field.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GiftPriceBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView giftIv;
    @NonNull
    public final TextView giftNameTv;
    @NonNull
    public final TextView giftPriceTv;
    @NonNull
    public final ImageView heartTv;

    protected GiftPriceBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView giftIv
        , TextView giftNameTv
        , TextView giftPriceTv
        , ImageView heartTv
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.giftIv = giftIv;
        this.giftNameTv = giftNameTv;
        this.giftPriceTv = giftPriceTv;
        this.heartTv = heartTv;
    }
}
