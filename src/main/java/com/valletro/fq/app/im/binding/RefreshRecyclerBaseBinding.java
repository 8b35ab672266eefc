/*
 * Holds final references to a WrapRefreshLayout and the RecyclerView inside it, set once by a
 * subclass constructor.
 */
package com.valletro.fq.app.im.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.WrapRefreshLayout;

/**
 * Base for a refresh layout holding a recycler view.
 */
public abstract class RefreshRecyclerBaseBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final WrapRefreshLayout refreshLayout;

  /**
   * Subclasses pass the recycler before the refresh layout, matching the field order, and must
   * supply both views already found.
   */
  protected RefreshRecyclerBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, WrapRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
