/*
 * Keeps the rule dialog's dismiss view and rules RecyclerView as public final fields. The
 * protected constructor assigns them once, after the framework arguments go to ViewDataBinding.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RuleDialogBaseBinding extends ViewDataBinding {
    public final View dismissView;
    public final RecyclerView rulesView;

    protected RuleDialogBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , View dismissView
            , RecyclerView rulesView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dismissView = dismissView;
        this.rulesView = rulesView;
    }
}
