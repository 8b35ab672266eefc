/*
 * Holds typed references to four views of a refreshable list screen: an empty-state layout, the
 * list, the refresh container and a bottom text. A subclass finds the views and passes them in
 * once, and because every field is final each reference stays fixed for the life of the binding.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.WrapRefreshLayout;

public abstract class BottomListBaseBinding extends ViewDataBinding {

    public final LinearLayout rankEmptyLayout;

    public final RecyclerView recyclerView;

    public final WrapRefreshLayout refreshLayout;

    public final TextView bottomText;

    protected BottomListBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout rankEmptyLayout
            , RecyclerView recyclerView
            , WrapRefreshLayout refreshLayout
            , TextView bottomText
    ) {
        // localFieldCount goes straight to ViewDataBinding; RankEmptyListBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.rankEmptyLayout = rankEmptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.bottomText = bottomText;
    }

}
