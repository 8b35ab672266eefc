/*
 * Declares the five views and the nullable managerVisible variable of the managers layout for
 * RoomManagersBinding2. The view fields are public final and set once by the constructor. The
 * variable is protected so the subclass's setManagerVisible can write it and mark the binding
 * dirty.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RoomManagersBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final RecyclerView roomManagersRv;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final com.valletro.fq.stub.view.TitleBar titleBar;

    // variables
    @Nullable
    protected Boolean managerVisible;

    protected RoomManagersBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView cancelTv
        , RecyclerView roomManagersRv
        , EditText searchEdit
        , RelativeLayout searchLayout
        , com.valletro.fq.stub.view.TitleBar titleBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelTv = cancelTv;
        this.roomManagersRv = roomManagersRv;
        this.searchEdit = searchEdit;
        this.searchLayout = searchLayout;
        this.titleBar = titleBar;
    }
    /**
     * The implementation stores the value and schedules a rebind that updates the visibilities.
     */
    public abstract void setManagerVisible(@Nullable Boolean managerVisible);

    @Nullable
    public Boolean getManagerVisible() {
        return managerVisible;
    }
}
