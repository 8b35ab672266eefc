/*
 * Holds three images and three RelativeLayouts as public final fields. A subclass sets them once
 * through the protected constructor after forwarding the base arguments to ViewDataBinding.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RankBinding extends ViewDataBinding {

    public final ImageView imgOnline;
    public final ImageView imgRank;
    public final ImageView imgVisit;
    public final RelativeLayout rlOnline;
    public final RelativeLayout rlRank;
    public final RelativeLayout rlVisiter;

    /**
     * RankBindingImpl passes 0 for _localFieldCount. The views are stored in parameter order, so
     * images come first and layouts last.
     */
    protected RankBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                          ImageView imgOnline, ImageView imgRank, ImageView imgVisit,
                          RelativeLayout rlOnline, RelativeLayout rlRank, RelativeLayout rlVisiter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgOnline = imgOnline;
        this.imgRank = imgRank;
        this.imgVisit = imgVisit;
        this.rlOnline = rlOnline;
        this.rlRank = rlRank;
        this.rlVisiter = rlVisiter;
    }

}
