/*
 * Holds typed references to ten views of a panel layout (an ImageView, three Buttons, three
 * TextViews, a divider View, a RelativeLayout and a LinearLayout), so callers reach them as fields
 * instead of looking them up by id. A subclass resolves each view and passes it in through the
 * protected constructor, and every field is final and set once there.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The class is abstract, so a concrete subclass must supply the views. The base binding is built
 * from the same component and root.
 */
public abstract class ButtonPanelBinding extends ViewDataBinding {
    // views
    public final LinearLayout rootLayout;
    public final ImageView imageView;
    public final RelativeLayout contentLayout;
    public final Button firstButton;
    public final View divider;
    public final TextView titleText;
    public final Button secondButton;
    public final Button thirdButton;
    public final TextView subtitleText;
    public final TextView messageText;
    protected ButtonPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout
        , ImageView imageView
        , RelativeLayout contentLayout
        , Button firstButton
        , View divider
        , TextView titleText
        , Button secondButton
        , Button thirdButton
        , TextView subtitleText
        , TextView messageText
    ) {
        // The base binding must be initialised with the component, root view and observed-field
        // count before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.firstButton = firstButton;
        this.divider = divider;
        this.titleText = titleText;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
    }

}
