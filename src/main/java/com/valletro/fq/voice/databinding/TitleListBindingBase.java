/*
 * Holds the titled list layout's views in public final fields, set once in the constructor after
 * ViewDataBinding gets the root and component. The root LinearLayout is one of those fields, so
 * the subclass clears its tag through it; emptyBg and titleTv are both TextViews, so only the
 * parameter order tells them apart.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleListBindingBase extends ViewDataBinding {
        public final TextView emptyBg;
        public final LinearLayout rootLayout;
        public final androidx.recyclerview.widget.RecyclerView recyclerView;
        public final TextView titleTv;
    protected TitleListBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView emptyBg
        , LinearLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyBg = emptyBg;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleTv = titleTv;
    }
}
