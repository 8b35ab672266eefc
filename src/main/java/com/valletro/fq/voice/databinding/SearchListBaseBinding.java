/*
 * Holds public final references to three views: a LinearLayout, a RecyclerView and a TitleBar. A
 * concrete subclass finds these views and passes them to the protected constructor, which hands
 * the binding arguments to ViewDataBinding and then stores each view once.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBaseBinding extends ViewDataBinding {


    // views
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;
    public final com.valletro.fq.stub.view.TitleBar titleBar;

    protected SearchListBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                    int localFieldCount
            , LinearLayout emptyView
            , RecyclerView recyclerView
            , com.valletro.fq.stub.view.TitleBar titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

}
