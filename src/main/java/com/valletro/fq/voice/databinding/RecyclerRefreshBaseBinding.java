/*
 * Holds a RecyclerView and a WrapRefreshLayout of one layout as public final fields. They are set
 * once through the protected constructor, which RecyclerRefreshBinding calls with slots 1 and 2 of
 * its bindings array.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valletro.fq.stub.view.WrapRefreshLayout;

public abstract class RecyclerRefreshBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final WrapRefreshLayout refreshLayout;

    protected RecyclerRefreshBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , WrapRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
