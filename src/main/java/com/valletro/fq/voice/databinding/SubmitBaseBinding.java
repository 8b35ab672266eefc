/*
 * Holds the isAllCheck CheckBox, the main RecyclerView and the submit text view of a submit layout
 * as public final fields. Each is set once by the constructor from views a subclass passes in.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SubmitBaseBinding extends ViewDataBinding {

    public final CheckBox isAllCheck;
    public final RecyclerView mainList;
    public final TextView submitText;




    protected SubmitBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int localFieldCount
    ,CheckBox isAllCheck ,RecyclerView mainList ,TextView submitText
    ) {
            super(_bindingComponent, _root, localFieldCount);
            this.isAllCheck = isAllCheck;
            this.mainList = mainList;
            this.submitText = submitText;
    }
}
