/*
 * Data-binding base that adds no fields or logic of its own; its constructor hands the binding
 * component, root, field count and both text views to DialogTwoTextBinding unchanged.
 */
package com.valletro.fq.dynamic.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Base of the dialog_addimg binding: its two rows, report_tv and shielding_tv, are the two text
 * rows that AddImageDialog reads as confirmTv and messageTv.
 */
public abstract class ReportShieldingLayoutBaseBinding extends DialogTwoTextBinding {

    protected ReportShieldingLayoutBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView reportTv
        , TextView shieldingTv
        ) {
        super(_bindingComponent, _root, _localFieldCount, reportTv, shieldingTv);
    }
}
