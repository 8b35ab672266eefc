/*
 * Abstract holder for a list page's title TextView, RecyclerView, WrapRefreshLayout and root
 * LinearLayout, each a public final field set once from the constructor so a subclass supplies the
 * mapped views.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.WrapRefreshLayout;

public abstract class ListPageBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WrapRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootLayout;

  protected ListPageBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, RecyclerView recyclerView, WrapRefreshLayout refreshLayout,
      LinearLayout rootLayout) {
    // The superclass is built first with the root and local field count, and the four view fields
    // are assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
  }
}
