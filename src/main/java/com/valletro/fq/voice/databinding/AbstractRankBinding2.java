/*
 * Base binding for a layout of ranked image views and a mask view, all handed in by a subclass and
 * kept as public final fields.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRankBinding2 extends ViewDataBinding {
  public final ImageView rankNo1;

  public final ImageView rankNo1Iv;

  public final View rankNo1Mask;

  public final ImageView rankNo2Iv;

  public final ImageView rankNo3Iv;

  /**
   * rankNo1Mask is typed as a plain View, not an ImageView, so callers get only View methods on
   * it. The others are stored as image views.
   */
  protected AbstractRankBinding2(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView rankNo1, ImageView rankNo1Iv, View rankNo1Mask,
      ImageView rankNo2Iv, ImageView rankNo3Iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankNo1 = rankNo1;
    this.rankNo1Iv = rankNo1Iv;
    this.rankNo1Mask = rankNo1Mask;
    this.rankNo2Iv = rankNo2Iv;
    this.rankNo3Iv = rankNo3Iv;
  }
}
