/*
 * Holds a tips dialog's text view and AlignTextView as public final fields, assigned by the
 * protected constructor.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.AlignTextView;

public abstract class TipsDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView knownText;
    @NonNull
    public final AlignTextView tipsText;

    /**
     * The TextView argument fills knownText and the AlignTextView argument fills tipsText.
     */
    protected TipsDialogBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView knownTv, AlignTextView tipsTv) {
        super(bindingComponent, root, localFieldCount);
        this.knownText = knownTv;
        this.tipsText = tipsTv;
    }
}
