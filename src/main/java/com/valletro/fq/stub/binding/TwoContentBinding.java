/*
 * Holds two content TextViews, the root RelativeLayout and a RecyclerView as final fields, each
 * set once in the constructor. Keeping the root as a typed field lets callers reach it as a
 * RelativeLayout rather than a plain View.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoContentBinding extends ViewDataBinding {
  public final TextView content1Text;

  public final TextView content2Text;

  /**
   * The subclass passes slot 0, the layout root, into this field.
   */
  public final RelativeLayout rootLayout;

  public final RecyclerView recyclerView;

  protected TwoContentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView content1Text, TextView content2Text, RelativeLayout rootLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content1Text = content1Text;
    this.content2Text = content2Text;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }
}
