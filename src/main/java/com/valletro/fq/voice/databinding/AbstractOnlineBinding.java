/*
 * Holds the online-list layout's root LinearLayout, a text view, a RecyclerView and a
 * WrapRefreshLayout as final fields, filled once by a subclass.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.WrapRefreshLayout;

public abstract class AbstractOnlineBinding extends ViewDataBinding {

  /**
   * Unlike the other three views, this one comes from slot 0 of the subclass mapping, which holds
   * the layout root itself.
   */
  public final LinearLayout rootLl;

  public final TextView onlineTv;

  public final RecyclerView recyclerView;

  public final WrapRefreshLayout refreshLayout;

  protected AbstractOnlineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLl, TextView onlineTv, RecyclerView recyclerView,
      WrapRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLl = rootLl;
    this.onlineTv = onlineTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
