/*
 * Holds the four views of the forbiddens layout as public final fields, which the subclass
 * constructor sets once. localFieldCount passes straight to ViewDataBinding, and the subclass
 * passes 0.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RoomForbiddensBindingBase extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView cancelTv;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView roomForbiddensRv;

    @androidx.annotation.NonNull
    public final android.widget.EditText searchEdit;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout searchLayout;

    protected RoomForbiddensBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView cancelTv
        , androidx.recyclerview.widget.RecyclerView roomForbiddensRv
        , android.widget.EditText searchEdit
        , android.widget.RelativeLayout searchLayout
        ) {
        // The super call must come first; the fields are then assigned once and never change.
        super(bindingComponent, root, localFieldCount);
        this.cancelTv = cancelTv;
        this.roomForbiddensRv = roomForbiddensRv;
        this.searchEdit = searchEdit;
        this.searchLayout = searchLayout;
    }
}
