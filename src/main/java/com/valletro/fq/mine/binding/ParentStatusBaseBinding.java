/*
 * Exposes six views of one layout, five TextViews and an ImageView, as public final fields for
 * screen code. A subclass resolves them from the layout and passes them to the constructor.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ParentStatusBaseBinding extends ViewDataBinding {

    /**
     * The fields are declared in alphabetical order, which is also the constructor's parameter
     * order.
     */
    public final TextView hitTv;
    public final TextView modifyPasswordTv;
    public final TextView openCloseTv;
    public final ImageView parentStatusIv;
    public final TextView parentStatusTv;
    public final TextView youngerProtocolTv;

    /**
     * Parameters are positional, and five of them share the TextView type. Passing two of them in
     * swapped order would compile and bind the wrong views without any error.
     */
    protected ParentStatusBaseBinding(DataBindingComponent bindingComponent, View view, int localFieldCount
            , TextView hitTv
            , TextView modifyPasswordTv
            , TextView openCloseTv
            , ImageView parentStatusIv
            , TextView parentStatusTv
            , TextView youngerProtocolTv
    ){
        super(bindingComponent, view, localFieldCount);
        this.hitTv = hitTv;
        this.modifyPasswordTv = modifyPasswordTv;
        this.openCloseTv = openCloseTv;
        this.parentStatusIv = parentStatusIv;
        this.parentStatusTv = parentStatusTv;
        this.youngerProtocolTv = youngerProtocolTv;
    }

}
