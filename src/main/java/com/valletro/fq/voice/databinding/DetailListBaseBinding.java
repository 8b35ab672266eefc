/*
 * Keeps final references to a detail list and a text view for a received count, set once by a
 * subclass that has already found both in the inflated view tree.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailListBaseBinding extends ViewDataBinding {

    public final RecyclerView detailRecyclerView;

    public final TextView receiveCountText;

    protected DetailListBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView detailRecyclerView
            , TextView receiveCountText
    ) {
        // The fields are assigned after the super call, so they are still null while
        // ViewDataBinding's constructor runs.
        super(bindingComponent, root, localFieldCount);
        this.detailRecyclerView = detailRecyclerView;
        this.receiveCountText = receiveCountText;
    }

}
