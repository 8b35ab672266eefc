/*
 * Holds seven views of the launch-record layout as final fields, filled once by a subclass. Screen
 * code reaches the text views, the two LinearLayouts and the RecyclerView through these fields
 * without id lookups.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractLaunchRecordBinding extends ViewDataBinding {

  public final TextView explainTv;
  public final LinearLayout functionLl;
  public final TextView launchTv;
  public final LinearLayout oneLl;
  public final TextView oneLaunchTv;
  public final TextView recordTv;
  public final RecyclerView twoRv;

  /**
   * Several parameters share a type: four are TextViews and two are LinearLayouts. A subclass that
   * swaps two of the same type still compiles and casts without error, so its cast order must
   * match this list exactly.
   */
  protected AbstractLaunchRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView explainTv, LinearLayout functionLl, TextView launchTv, LinearLayout oneLl,
      TextView oneLaunchTv, TextView recordTv, RecyclerView twoRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explainTv = explainTv;
    this.functionLl = functionLl;
    this.launchTv = launchTv;
    this.oneLl = oneLl;
    this.oneLaunchTv = oneLaunchTv;
    this.recordTv = recordTv;
    this.twoRv = twoRv;
  }
}
