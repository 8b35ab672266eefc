/*
 * Holds five views of one layout as public final fields, each assigned once: a RelativeLayout, a
 * TextView, a RecyclerView, a WrapRefreshLayout and an EditText. MusicSearchBinding fills them
 * from slots 1 to 5 of its bindings array.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valletro.fq.stub.view.WrapRefreshLayout;

public abstract class MusicSearchBaseBinding extends ViewDataBinding {
    public final RelativeLayout musicCountLayout;
    public final TextView musicCountText;
    public final RecyclerView recyclerView;
    public final WrapRefreshLayout refreshLayout;
    public final EditText searchEdit;

    /**
     * Arguments bind to fields by position, in the same order that MusicSearchBinding casts them.
     */
    protected MusicSearchBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout musicCountLayout
            , TextView musicCountText
            , RecyclerView recyclerView
            , WrapRefreshLayout refreshLayout
            , EditText searchEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.musicCountLayout = musicCountLayout;
        this.musicCountText = musicCountText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchEdit = searchEdit;
    }
}
