/*
 * Groups the five views of a gold spending row, a gift image and four texts, into final fields. A
 * subclass resolves the views and calls the protected constructor. The constructor hands the root
 * and observed-field count to ViewDataBinding, then stores each view, leaving the fields fixed
 * afterwards.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GoldExpendBinding extends ViewDataBinding {

    public final ImageView giftImage;
    public final TextView text1Text;
    public final TextView giftCountText;
    public final TextView goldExpendText;
    public final TextView timeText;

    protected GoldExpendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
            , ImageView giftImage
            , TextView text1Text
            , TextView giftCountText
            , TextView goldExpendText
            , TextView timeText
            ) {
        super(bindingComponent, root_, localFieldCount);
        this.giftImage = giftImage;
        this.text1Text = text1Text;
        this.giftCountText = giftCountText;
        this.goldExpendText = goldExpendText;
        this.timeText = timeText;
    }
}
