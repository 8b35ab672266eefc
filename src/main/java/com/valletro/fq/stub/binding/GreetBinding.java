/*
 * Holds a RecyclerView and a greeting TextView as final fields, each set once in the constructor.
 * The root view and local-field count go to ViewDataBinding first.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GreetBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView greetText;

  protected GreetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView greetText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.greetText = greetText;
  }
}
