/*
 * Holds typed references to a sequence item's user image and its TextView sequenceView. A subclass
 * passes the image first and the text second, and both are stored once in final fields.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SequenceBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mpUserIv;
    @NonNull
    public final TextView sequenceView;

    protected SequenceBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView mpUserIv
        , TextView sequenceView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.mpUserIv = mpUserIv;
        this.sequenceView = sequenceView;
    }
}
