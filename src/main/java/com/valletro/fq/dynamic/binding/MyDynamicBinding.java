/*
 * Abstract binding holding five views as public final fields: the root RelativeLayout, the
 * noDynamic text, a RecyclerView, a WrapRefreshLayout and the TitleBar. MyDynamicBindingImpl fills
 * them from activity_mydynamic.
 */
package com.valletro.fq.dynamic.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.TitleBar;
import com.valletro.fq.stub.view.WrapRefreshLayout;

public abstract class MyDynamicBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final TextView noDynamic;
    public final RecyclerView recyclerView;
    public final WrapRefreshLayout refreshLayout;
    public final TitleBar titleBar;

    protected MyDynamicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rootLayout, TextView noDynamic, RecyclerView recyclerView,
        WrapRefreshLayout refreshLayout, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.noDynamic = noDynamic;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }
}
