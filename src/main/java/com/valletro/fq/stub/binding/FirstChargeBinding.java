/*
 * Holds a LinearLayout container, a RecyclerView and a TextView for a first-charge layout. Each is
 * assigned once in the constructor and exposed as a final field.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FirstChargeBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final RecyclerView recyclerView;

  public final TextView toFirstChargeText;

  /**
   * The three views arrive already cast by the subclass; this constructor stores them as given
   * without checking them.
   */
  protected FirstChargeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView, TextView toFirstChargeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.toFirstChargeText = toFirstChargeText;
  }
}
