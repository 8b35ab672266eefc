/*
 * Keeps final references to the search field, the cancel text and the result list, filled once by
 * a subclass that has already found them.
 */
package com.valletro.fq.app.im.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the message search screen: search field, cancel text and result list.
 */
public abstract class SearchBaseBinding extends ViewDataBinding {
  public final TextView cancelText;

  public final RecyclerView recyclerView;

  public final EditText searchEdit;

  /**
   * Arguments arrive as cancel text, list, then edit field, not in on-screen order, so a subclass
   * must cast its slots to match.
   */
  protected SearchBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, RecyclerView recyclerView, EditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
  }
}
