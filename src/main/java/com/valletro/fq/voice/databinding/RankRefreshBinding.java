/*
 * Abstract binding for a ranking list that exposes its refresh container, RecyclerView,
 * empty-state LinearLayout and bottom TextView as public final fields set once by the constructor.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.WrapRefreshLayout;

public abstract class RankRefreshBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final WrapRefreshLayout refreshLayout;
    @NonNull
    public final TextView bottomText;

    /**
     * The subclass passes the refresh layout taken from its root slot, so refreshLayout and _root
     * refer to the same view there.
     */
    protected RankRefreshBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , LinearLayout emptyView
            , RecyclerView recyclerView
            , WrapRefreshLayout refreshLayout
            , TextView bottomText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.bottomText = bottomText;
    }

}
