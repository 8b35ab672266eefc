/*
 * Exposes the cancel, confirm and title TextViews of a dialog layout as final fields. A subclass
 * supplies them through the protected constructor. The class declares nothing to bind, so callers
 * work on the views themselves.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleConfirmCancelBinding extends ViewDataBinding {
    public final TextView cancelText;
    public final TextView confirmText;
    public final TextView titleText;

    protected TitleConfirmCancelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView cancelText
            , TextView confirmText
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.titleText = titleText;
    }
}
