/*
 * Keeps final references to a title bar, a WrapRefreshLayout and a RecyclerView, assigned once by
 * a subclass constructor after it has found them in its layout.
 */
package com.valletro.fq.app.im.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.TitleBar;
import com.valletro.fq.stub.view.WrapRefreshLayout;

/**
 * Base for a screen with a title bar, a refresh layout and a recycler view.
 */
public abstract class TitleRefreshRecyclerBaseBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final WrapRefreshLayout refreshLayout;

  public final TitleBar titleBar;

  /**
   * The order is list, refresh layout, title bar; TitleRefreshRecyclerViewBinding casts slots 3, 2
   * and 1 to fill them.
   */
  protected TitleRefreshRecyclerBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, WrapRefreshLayout refreshLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }
}
