/*
 * Wraps the layout's single RecyclerView as a public final field, assigned once in the constructor
 * from the view a subclass finds.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FunctionListBaseBinding extends ViewDataBinding {

    public final RecyclerView functionList;



    protected FunctionListBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int localFieldCount
    ,RecyclerView functionList
    ) {
            super(_bindingComponent, _root, localFieldCount);
            this.functionList = functionList;
    }
}
