/*
 * Abstract binding holding a RecyclerView, the addCommentLl LinearLayout, a LinearLayout named
 * emptyLayout and a TitleBar as public final fields. DynamicDetailsBindingImpl fills them and
 * passes the layout's root view as emptyLayout.
 */
package com.valletro.fq.dynamic.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.TitleBar;

public abstract class DynamicDetailsBinding extends ViewDataBinding {
    public final RecyclerView aRecyclerView;
    public final LinearLayout addCommentLl;
    public final LinearLayout emptyLayout;
    public final TitleBar titleBar;

    protected DynamicDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView aRecyclerView, LinearLayout addCommentLl, LinearLayout emptyLayout,
        TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aRecyclerView = aRecyclerView;
        this.addCommentLl = addCommentLl;
        this.emptyLayout = emptyLayout;
        this.titleBar = titleBar;
    }
}
