/*
 * Stores final references to three text views of a row: a primary text, a time text and a value
 * text. A subclass finds them and passes them to the constructor, which stores them after
 * ViewDataBinding is set up with the root.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {

    public final TextView primaryText;
    public final TextView timeText;
    public final TextView valueText;

    protected TextRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
            , TextView primaryText
            , TextView timeText
            , TextView valueText
            ) {
        super(bindingComponent, root_, localFieldCount);
        this.primaryText = primaryText;
        this.timeText = timeText;
        this.valueText = valueText;
    }
}
