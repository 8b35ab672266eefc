/*
 * Holds the record-rank layout's seven views as final fields, all filled once by a subclass. They
 * are two LinearLayouts, two rank text views, the RelativeLayout recordRl, the text view recordTv
 * and a RecyclerView.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecordRankBinding extends ViewDataBinding {

  public final LinearLayout aaaLl;

  public final LinearLayout moraRecordNoLl;

  public final TextView rankLabelTv;

  public final TextView rankTv;

  public final RelativeLayout recordRl;

  public final TextView recordTv;

  public final RecyclerView recyclerView;

  /**
   * Parameters run in field order. Two LinearLayouts lead and two TextViews follow, so a swap
   * inside either pair compiles and casts without complaint.
   */
  protected AbstractRecordRankBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aaaLl, LinearLayout moraRecordNoLl, TextView rankLabelTv, TextView rankTv,
      RelativeLayout recordRl, TextView recordTv, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aaaLl = aaaLl;
    this.moraRecordNoLl = moraRecordNoLl;
    this.rankLabelTv = rankLabelTv;
    this.rankTv = rankTv;
    this.recordRl = recordRl;
    this.recordTv = recordTv;
    this.recyclerView = recyclerView;
  }
}
