/*
 * Holds a TextView, a RecyclerView and a TitleBar as final fields, each set once in the
 * constructor. The binding component, root view and local-field count go to ViewDataBinding before
 * the fields are stored.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.TitleBar;

public abstract class TitleListBinding extends ViewDataBinding {
  public final TextView textView;

  public final RecyclerView recyclerView;

  public final TitleBar titleBar;

  protected TitleListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView textView, RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
}
