/*
 * Base type for a layout with a name text and an icon image: the constructor gives ViewDataBinding
 * the root and component, then stores both views in public final fields assigned once.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NameIconBindingBase extends ViewDataBinding {
        public final TextView nameTv;
        public final ImageView iconIv;
    protected NameIconBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView nameTv
        , ImageView iconIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTv = nameTv;
        this.iconIv = iconIv;
    }
}
