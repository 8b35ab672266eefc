/*
 * Keeps the views of a first-charge dialog, two text views, a linear layout and an image view, as
 * public final fields assigned once by the protected constructor.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FirstChargeDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final ImageView giftImage;
    @NonNull
    public final TextView toFirstChargeText;

    /**
     * Arguments map by position to contentText, llLayout, giftImage and toFirstChargeText, and the
     * subclass supplies them in that order.
     */
    protected FirstChargeDialogBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView contentTv, LinearLayout llLay, ImageView giftImg, TextView toFirstChargeTv) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentTv;
        this.llLayout = llLay;
        this.giftImage = giftImg;
        this.toFirstChargeText = toFirstChargeTv;
    }
}
