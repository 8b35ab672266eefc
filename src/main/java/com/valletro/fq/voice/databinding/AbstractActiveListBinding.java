/*
 * Holds the three views of the active-list layout (a button, a RecyclerView and a text view) as
 * final fields. A subclass fills them once, so screen code reads them directly instead of
 * searching by id.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractActiveListBinding extends ViewDataBinding {

  public final Button actionBtn;

  public final RecyclerView activeRv;

  public final TextView contentTv;

  /**
   * The local field count passed up tells the base binding how many observable fields to track.
   */
  protected AbstractActiveListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button actionBtn, RecyclerView activeRv, TextView contentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.activeRv = activeRv;
    this.contentTv = contentTv;
  }
}
