/*
 * Holds typed references to the four views of a list screen: the root RelativeLayout, an
 * empty-state LinearLayout with its hint TextView, and a RecyclerView.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DynamicListBaseBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final LinearLayout noDynamicLayout;
    public final TextView noHasRoomHitTv;
    public final RecyclerView recyclerView;

    /**
     * A subclass looks each view up and passes it in; it is stored once in a final field, and the
     * observed-field count goes unchanged to ViewDataBinding.
     */
    protected DynamicListBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rootLayout, LinearLayout noDynamicLayout, TextView noHasRoomHitTv,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.noDynamicLayout = noDynamicLayout;
        this.noHasRoomHitTv = noHasRoomHitTv;
        this.recyclerView = recyclerView;
    }
}
