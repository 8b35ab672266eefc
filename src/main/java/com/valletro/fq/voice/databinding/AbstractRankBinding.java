/*
 * Holds the rank layout's LinearLayout aaaLl, its RecyclerView and its text view as final fields,
 * set once by a subclass.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRankBinding extends ViewDataBinding {

  public final LinearLayout aaaLl;

  public final RecyclerView rankRv;

  public final TextView rankTv;

  /**
   * The subclass passes slots 1, 3 and 2 here, so its casts follow this signature, not the slot
   * numbers.
   */
  protected AbstractRankBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aaaLl, RecyclerView rankRv, TextView rankTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aaaLl = aaaLl;
    this.rankRv = rankRv;
    this.rankTv = rankTv;
  }
}
