/*
 * Holds typed references to the six views of a sign-in gift item, including the RelativeLayout
 * llContainer. The protected constructor takes the views in a different order from the field
 * declarations, so subclasses must pass them as giftBg, giftImage, signInType, llContainer, date,
 * giftName.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GiftSignInBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView giftBg;
    @NonNull
    public final TextView giftName;
    @NonNull
    public final ImageView giftImage;
    @NonNull
    public final ImageView signInType;
    @NonNull
    public final RelativeLayout llContainer;

    protected GiftSignInBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView giftBg
        , ImageView giftImage
        , ImageView signInType
        , RelativeLayout llContainer
        , TextView date
        , TextView giftName
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.giftBg = giftBg;
        this.giftImage = giftImage;
        this.signInType = signInType;
        this.llContainer = llContainer;
        this.date = date;
        this.giftName = giftName;
    }
}
