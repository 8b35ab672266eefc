/*
 * Abstract binding holder that exposes six views of one layout as public final fields, so callers
 * reach them without looking them up by id. The concrete subclass finds the views in the inflated
 * tree and passes them to the constructor in a fixed parameter order. Each field is set once there
 * and never changes afterwards.
 */
package com.valletro.fq.dynamic.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.core.view.indicator.CircleIndicator;
import com.valletro.fq.stub.view.WrapRefreshLayout;
import com.valletro.fq.stub.view.WrapViewPager;

public abstract class DynamicHeadBaseBinding extends ViewDataBinding {

    public final ImageView addDynamicImg;
    public final WrapViewPager dynamicHeadPager;
    public final RelativeLayout rootLayout;
    public final CircleIndicator indicator;
    public final RecyclerView recyclerView;
    public final WrapRefreshLayout refreshLayout;

    /**
     * Forwards _localFieldCount to ViewDataBinding, which uses it to size its tracking of
     * observable fields. The caller must pass the views in this exact parameter order, because
     * each one is stored as received.
     */
    protected DynamicHeadBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView addDynamicImg
        , WrapViewPager dynamicHeadPager
        , RelativeLayout rootLayout
        , CircleIndicator indicator
        , RecyclerView recyclerView
        , WrapRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addDynamicImg = addDynamicImg;
        this.dynamicHeadPager = dynamicHeadPager;
        this.rootLayout = rootLayout;
        this.indicator = indicator;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
