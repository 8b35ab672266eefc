/*
 * Exposes the single EditText of a layout as a final field set by a subclass's constructor, giving
 * callers typed access to what the user enters. No bindable variables are declared.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleEditBinding extends ViewDataBinding {
    public final EditText roomNameEdit;

    protected TitleEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , EditText roomNameEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roomNameEdit = roomNameEdit;
    }
}
