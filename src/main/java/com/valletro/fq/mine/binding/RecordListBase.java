/*
 * Abstract binding holder that keeps a WrapRefreshLayout, a RecyclerView and a TitleBar as public
 * final fields, set once from views a subclass looked up. The int argument is passed to
 * ViewDataBinding as its observed local field count.
 */
package com.valletro.fq.mine.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.stub.view.TitleBar;
import com.valletro.fq.stub.view.WrapRefreshLayout;

public abstract class RecordListBase extends ViewDataBinding
{

  public final WrapRefreshLayout refreshLayout;
  public final RecyclerView recordList;
  public final TitleBar titleBar;
  protected RecordListBase(DataBindingComponent bindingComponent, View paramView, int paramInt,WrapRefreshLayout refreshLayout,RecyclerView recordList,TitleBar titleBar)
  {
    super(bindingComponent, paramView, paramInt);
    this.refreshLayout=refreshLayout;
    this.recordList=recordList;
    this.titleBar=titleBar;
  }

}
