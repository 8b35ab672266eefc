/*
 * Abstract binding exposing a description TextView, a RecyclerView and an ImageView as public
 * final fields set once by the constructor.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SmashBinding extends ViewDataBinding {

    @NonNull
    public final TextView descText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView smashImage;

    /**
     * The subclass passes these in the order text, list, image, which differs from the order their
     * ids take in its bindings array.
     */
    protected SmashBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView descText
            , RecyclerView recyclerView
            , ImageView smashImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
        this.recyclerView = recyclerView;
        this.smashImage = smashImage;
    }

}
