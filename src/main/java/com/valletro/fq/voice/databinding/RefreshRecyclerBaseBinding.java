/*
 * Holds four final view references for a refreshable list with an empty state: a text view, the
 * list, the refresh container and an empty layout. RoomListEmptyBinding supplies them from its
 * mapped views, and this class only stores them.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.WrapRefreshLayout;

public abstract class RefreshRecyclerBaseBinding extends ViewDataBinding {

    public final TextView textView;

    public final RecyclerView recyclerView;

    public final WrapRefreshLayout refreshLayout;

    public final LinearLayout emptyLayout;

    /**
     * In RoomListEmptyBinding, textView is the view with R.id.add_room and emptyLayout the view
     * with R.id.room_list_empty.
     */
    protected RefreshRecyclerBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView textView
            , RecyclerView recyclerView
            , WrapRefreshLayout refreshLayout
            , LinearLayout emptyLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
    }

}
