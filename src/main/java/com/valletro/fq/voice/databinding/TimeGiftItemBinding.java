/*
 * Holds final references to a time gift row's count and time TextViews, its gift ImageView and its
 * LinearLayout root, all set once by the protected constructor.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TimeGiftItemBinding extends ViewDataBinding {
    public final TextView countTv;
    public final ImageView giftIv;
    public final LinearLayout rootLayout;
    public final TextView timeTv;

    /**
     * countTv and timeTv share a type, so swapping their arguments would compile and mix them up.
     */
    protected TimeGiftItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView countTv, ImageView giftIv, LinearLayout rootLayout, TextView timeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countTv = countTv;
        this.giftIv = giftIv;
        this.rootLayout = rootLayout;
        this.timeTv = timeTv;
    }

}
