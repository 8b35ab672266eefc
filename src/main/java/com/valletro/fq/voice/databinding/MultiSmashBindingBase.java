/*
 * Holds the closeButton TextView, dismissArea View and rewardList RecyclerView of one layout in
 * public final fields. They are assigned once by the protected constructor, which
 * MultiSmashBinding calls with views cast from its bindings array, passed in that argument order.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiSmashBindingBase extends ViewDataBinding {
    public final TextView closeButton;
    public final View dismissArea;
    public final RecyclerView rewardList;

    protected MultiSmashBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView closeButton
            , View dismissArea
            , RecyclerView rewardList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.dismissArea = dismissArea;
        this.rewardList = rewardList;
    }
}
