/*
 * Base type for the line layout binding: it forwards the root and component to ViewDataBinding and
 * keeps the image and the line view in public final fields, each set once.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LineBindingBase extends ViewDataBinding {
        public final ImageView ivBut;
        public final View lineView;
    protected LineBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBut
        , View lineView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBut = ivBut;
        this.lineView = lineView;
    }
}
