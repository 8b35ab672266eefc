/*
 * Abstract data-binding base for a results view holding a LinearLayout, two RecyclerViews and two
 * TextViews. The constructor forwards the shared arguments to ViewDataBinding and stores each view
 * once in a public final field.
 */
package com.example.game.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VictoryFailureBinding extends ViewDataBinding {
  public final LinearLayout linearLayout;

  /**
   * failureList and victoryList are both RecyclerViews, and each shows nothing until an adapter
   * and layout manager are set on it.
   */
  public final RecyclerView failureList;

  public final RecyclerView victoryList;

  public final TextView attentionAllText;

  public final TextView dismissText;

  /**
   * failureList comes before victoryList here. The subclass passes the failure slot first, so
   * swapping these parameters would show each list's items in the other one.
   */
  protected VictoryFailureBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, RecyclerView failureList, RecyclerView victoryList,
      TextView attentionAllText, TextView dismissText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.failureList = failureList;
    this.victoryList = victoryList;
    this.attentionAllText = attentionAllText;
    this.dismissText = dismissText;
  }
}
