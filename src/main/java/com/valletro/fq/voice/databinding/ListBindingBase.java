/*
 * Abstract binding with a single RecyclerView field, functionList, set once by the protected
 * constructor from the view a subclass supplies.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {
    public final RecyclerView functionList;

    protected ListBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RecyclerView functionList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.functionList = functionList;
    }
}
