/*
 * Declares the task item's binding: a RecyclerView for its gifts, a button TextView and a name
 * TextView. All three are assigned once by the constructor, in the order giftList, button,
 * taskName that subclasses must keep.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TaskItemBaseBinding extends ViewDataBinding {
  // views
  public final RecyclerView giftList;

  public final TextView button;

  public final TextView taskName;

  protected TaskItemBaseBinding(DataBindingComponent core,
      View view,
      int localFieldCount,
      RecyclerView giftList,
      TextView button,
      TextView taskName) {
    super(core, view, localFieldCount);


    this.giftList = giftList;
    this.button = button;
    this.taskName = taskName;
  }
}
