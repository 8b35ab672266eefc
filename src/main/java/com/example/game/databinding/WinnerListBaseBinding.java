/*
 * Keeps final references to one layout's LinearLayout, two RecyclerViews and three TextViews, set
 * once by a subclass constructor.
 */
package com.example.game.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WinnerListBaseBinding extends ViewDataBinding {
  public final LinearLayout linearLayout;

  /**
   * Two RecyclerView fields of the same type, failureRecycler then victoryRecycler; a subclass
   * that swapped these arguments would still compile and exchange the two lists.
   */
  public final RecyclerView failureRecycler;

  public final RecyclerView victoryRecycler;

  public final TextView attentionAllTv;

  public final TextView loserTv;

  public final TextView winnerTv;

  /**
   * Each argument is copied into the same-named field with no check, so a null view becomes a null
   * field.
   */
  protected WinnerListBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, RecyclerView failureRecycler, RecyclerView victoryRecycler,
      TextView attentionAllTv, TextView loserTv, TextView winnerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.failureRecycler = failureRecycler;
    this.victoryRecycler = victoryRecycler;
    this.attentionAllTv = attentionAllTv;
    this.loserTv = loserTv;
    this.winnerTv = winnerTv;
  }
}
