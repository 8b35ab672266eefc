/*
 * Exposes three text views of one layout as final fields, set once in the constructor from views a
 * subclass locates; it holds no data and sets no text itself.
 */
package com.example.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBaseBinding extends ViewDataBinding {
  public final TextView firstTv;

  public final TextView secondTv;

  public final TextView thirdTv;

  protected TripleTextBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView firstTv, TextView secondTv, TextView thirdTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTv = firstTv;
    this.secondTv = secondTv;
    this.thirdTv = thirdTv;
  }
}
