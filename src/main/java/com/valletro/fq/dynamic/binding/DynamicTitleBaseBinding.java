/*
 * Abstract binding holder for the titled dynamic layout. It exposes six views, including a title
 * bar, an empty-state text view and a refreshable list, as public final fields. The concrete
 * subclass finds the views in the inflated tree and passes them in the constructor's parameter
 * order; each field is assigned once and never changes.
 */
package com.valletro.fq.dynamic.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.TitleBar;
import com.valletro.fq.stub.view.WrapRefreshLayout;

public abstract class DynamicTitleBaseBinding extends ViewDataBinding {

    public final ImageView addDynamicImg;
    public final RelativeLayout rootLayout;
    public final TextView noDynamicTv;
    public final RecyclerView recyclerView;
    public final WrapRefreshLayout refreshLayout;
    public final TitleBar titleBar;

    /**
     * Passes _localFieldCount on to ViewDataBinding and then stores each view as received. The
     * subclass has to supply the arguments in this same order, with rootLayout second.
     */
    protected DynamicTitleBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView addDynamicImg
        , RelativeLayout rootLayout
        , TextView noDynamicTv
        , RecyclerView recyclerView
        , WrapRefreshLayout refreshLayout
        , TitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addDynamicImg = addDynamicImg;
        this.rootLayout = rootLayout;
        this.noDynamicTv = noDynamicTv;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

}
