/*
 * Exposes the mode layout and its text view as public final fields, which the subclass constructor
 * sets once.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RoomModeBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout modeLayout;

    @NonNull
    public final TextView modeTv;

    protected RoomModeBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout modeLayout
        , TextView modeTv
        ) {
        // The views are assigned after the ViewDataBinding super call and never reassigned.
        super(bindingComponent, root, localFieldCount);
        this.modeLayout = modeLayout;
        this.modeTv = modeTv;
    }

}
