/*
 * Abstract binding holder with a RecyclerView and a WrapRefreshLayout as public final fields,
 * assigned once in the constructor. The int argument is handed to ViewDataBinding as its count of
 * observed local fields.
 */
package com.valletro.fq.mine.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.WrapRefreshLayout;

public abstract class RefreshListBase extends ViewDataBinding
{
  public final RecyclerView recyclerView;
  public final WrapRefreshLayout refreshLayout;
  protected RefreshListBase(DataBindingComponent bindingComponent, View paramView, int paramInt,RecyclerView recyclerView,WrapRefreshLayout refreshLayout)
  {
    super(bindingComponent, paramView, paramInt);
    this.recyclerView=recyclerView;
    this.refreshLayout=refreshLayout;
  }

}
