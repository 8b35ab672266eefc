/*
 * Abstract binding holder for a titled topic screen with two lists. It exposes the root
 * LinearLayout, a topic list, a main list and a title bar as public final fields, all set once by
 * the subclass constructor.
 */
package com.valletro.fq.dynamic.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.TitleBar;

public abstract class TopicTitleBaseBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final RecyclerView recyclerTopic;
    public final RecyclerView recyclerView;
    public final TitleBar titleBar;

    /**
     * The two RecyclerView parameters share a type, so swapping recyclerTopic and recyclerView
     * still compiles but binds the wrong lists. The caller must keep this order.
     */
    protected TopicTitleBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , RecyclerView recyclerTopic
        , RecyclerView recyclerView
        , TitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerTopic = recyclerTopic;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

}
