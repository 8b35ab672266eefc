/*
 * Holds final references to the five views of a gift item, including its LinearLayout root. A
 * subclass supplies them once through the protected constructor, and callers can reach rootLayout
 * directly.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MoraGiftItemBinding extends ViewDataBinding {
    public final ImageView moraGiftIv;
    public final TextView moraGiftMTv;
    public final ImageView moraGiftSelectIv;
    public final TextView moraGiftTv;
    public final LinearLayout rootLayout;

    /**
     * Only stores the views; argument order, not naming, decides which field each view lands in.
     */
    protected MoraGiftItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView moraGiftIv, TextView moraGiftMTv, ImageView moraGiftSelectIv,
        TextView moraGiftTv, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moraGiftIv = moraGiftIv;
        this.moraGiftMTv = moraGiftMTv;
        this.moraGiftSelectIv = moraGiftSelectIv;
        this.moraGiftTv = moraGiftTv;
        this.rootLayout = rootLayout;
    }

}
