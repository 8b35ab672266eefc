/*
 * Holds final references to two TextViews and a TitleBar from one layout. The protected
 * constructor first forwards the binding component, root and field count to ViewDataBinding.
 * Because closeTv and contentTv share a type, argument order alone decides which view becomes
 * which field.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.TitleBar;

public abstract class TitleContentBinding extends ViewDataBinding {
    @NonNull
    public final TextView closeTv;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final TitleBar titleBar;

    protected TitleContentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView closeTv
            , TextView contentTv
            , TitleBar titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeTv = closeTv;
        this.contentTv = contentTv;
        this.titleBar = titleBar;
    }

}
