/*
 * Abstract base holding the cancel, ensure and title text views and the WheelView of one layout as
 * final public fields. Each is set once in the constructor from views the subclass has already
 * cast, and the local field count goes straight to ViewDataBinding.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

public abstract class WheelDialogBindingBase extends ViewDataBinding {
  public final TextView cancelTv;

  public final TextView ensureTv;

  public final TextView titleTv;

  public final WheelView wheel;

  protected WheelDialogBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, TextView ensureTv, TextView titleTv, WheelView wheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.ensureTv = ensureTv;
    this.titleTv = titleTv;
    this.wheel = wheel;
  }
}
