/*
 * Base type for the room item binding: it passes the root and component to ViewDataBinding and
 * keeps the room image and name text in public final fields, set once at construction.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RoomItemBindingBase extends ViewDataBinding {
        public final ImageView roomIv;
        public final TextView roomNameTv;
    protected RoomItemBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView roomIv
        , TextView roomNameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roomIv = roomIv;
        this.roomNameTv = roomNameTv;
    }
}
