/*
 * Holds typed references to the thirteen views of a purchase dialog layout, so callers can reach
 * them as fields instead of looking them up by id. A concrete subclass finds the views and passes
 * them to the protected constructor. This class only stores them and binds no data of its own.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The class is abstract and every field is final, so each reference is fixed for the life of the
 * binding once the constructor returns.
 */
public abstract class SmashBuyBindingBase extends ViewDataBinding {
    public final TextView attireCountText;
    public final ImageView attireImage;
    public final TextView balanceText;
    public final View boxTypeView;
    public final TextView buyButton;
    public final TextView closeButton;
    public final TextView copyButton;
    public final TextView daysText;
    public final TextView descText;
    public final TextView keyCountText;
    public final TextView priceText;
    public final CheckBox remindCheckBox;
    public final RelativeLayout remindLayout;

    protected SmashBuyBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView attireCountText
            , ImageView attireImage
            , TextView balanceText
            , View boxTypeView
            , TextView buyButton
            , TextView closeButton
            , TextView copyButton
            , TextView daysText
            , TextView descText
            , TextView keyCountText
            , TextView priceText
            , CheckBox remindCheckBox
            , RelativeLayout remindLayout) {
        // The framework constructor has to run before any field is assigned. _localFieldCount
        // tells it how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.attireCountText = attireCountText;
        this.attireImage = attireImage;
        this.balanceText = balanceText;
        this.boxTypeView = boxTypeView;
        this.buyButton = buyButton;
        this.closeButton = closeButton;
        this.copyButton = copyButton;
        this.daysText = daysText;
        this.descText = descText;
        this.keyCountText = keyCountText;
        this.priceText = priceText;
        this.remindCheckBox = remindCheckBox;
        this.remindLayout = remindLayout;
    }
}
