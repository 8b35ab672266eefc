/*
 * Base binding for a search screen with a title text, two RecyclerViews for hot entries and
 * results, a search EditText and an empty-state text. The subclass passes these views in, and this
 * class keeps them as public final fields.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractSearchResultBinding extends ViewDataBinding {
  public final TextView titleTv;

  public final RecyclerView hotRecyclerView;

  public final LinearLayout rootLayout;

  public final RecyclerView resultRecyclerView;

  public final EditText searchEdit;

  public final TextView emptyTv;

  /**
   * Stores each view as given, once the superclass has recorded the component, root and local
   * field count.
   */
  protected AbstractSearchResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView titleTv, RecyclerView hotRecyclerView, LinearLayout rootLayout,
      RecyclerView resultRecyclerView, EditText searchEdit, TextView emptyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.hotRecyclerView = hotRecyclerView;
    this.rootLayout = rootLayout;
    this.resultRecyclerView = resultRecyclerView;
    this.searchEdit = searchEdit;
    this.emptyTv = emptyTv;
  }
}
