/*
 * Base binding for screens with a title bar, a refresh layout and a recycler list, holding all
 * three as public final fields. A subclass constructor sets them once.
 */
package com.valletro.fq.app.im.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.TitleBar;
import com.valletro.fq.stub.view.WrapRefreshLayout;

public abstract class TitleListBindingBase extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final WrapRefreshLayout refreshLayout;

  public final TitleBar titleBar;

  /**
   * The arguments are a RecyclerView, then a WrapRefreshLayout, then a TitleBar, each passed from
   * the subclass in that order.
   */
  protected TitleListBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, WrapRefreshLayout refreshLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }
}
