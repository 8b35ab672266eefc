/*
 * Holds typed references to the five views of a gift item that has a lock icon, so callers can
 * reach them without looking views up by id. A subclass finds the views in an inflated layout and
 * passes them to the protected constructor, which stores each one once in a final field.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GiftLockBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView giftIv;
    @NonNull
    public final TextView giftNameTv;
    @NonNull
    public final TextView giftPriceTv;
    @NonNull
    public final ImageView heartTv;
    @NonNull
    public final ImageView lockIv;

    protected GiftLockBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView giftIv
        , TextView giftNameTv
        , TextView giftPriceTv
        , ImageView heartTv
        , ImageView lockIv
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.giftIv = giftIv;
        this.giftNameTv = giftNameTv;
        this.giftPriceTv = giftPriceTv;
        this.heartTv = heartTv;
        this.lockIv = lockIv;
    }
}
