/*
 * Keeps final references to a TextView and an EditText of one layout. A subclass constructor
 * resolves them from the root view and passes them in this order, and they are set only once.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FeedEditBinding extends ViewDataBinding {
    @NonNull
    public final TextView commitTv;
    @NonNull
    public final EditText feedEdit;

    protected FeedEditBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView commitTv
            , EditText feedEdit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.commitTv = commitTv;
        this.feedEdit = feedEdit;
    }
}
