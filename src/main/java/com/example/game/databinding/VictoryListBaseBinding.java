/*
 * Holds final references to a LinearLayout, a RecyclerView, a TextView and an ImageView from one
 * layout, assigned once by a subclass constructor; the recycler shows nothing until a caller sets
 * its layout manager and adapter.
 */
package com.example.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VictoryListBaseBinding extends ViewDataBinding {
  public final LinearLayout linearLayout;

  public final RecyclerView victoryRecycler;

  public final TextView attentionAllTv;

  public final ImageView topIv;

  /**
   * Parameters are positional, so a subclass must pass the linear layout, recycler, text view and
   * image view in this order.
   */
  protected VictoryListBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, RecyclerView victoryRecycler, TextView attentionAllTv,
      ImageView topIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.victoryRecycler = victoryRecycler;
    this.attentionAllTv = attentionAllTv;
    this.topIv = topIv;
  }
}
