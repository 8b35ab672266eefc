/*
 * Base binding for a screen with back and rank image views, a ConstraintLayout, an XTabLayout and
 * a NoScrollViewPager, all handed in by a subclass and kept as public final fields.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.NoScrollViewPager;
import com.valletro.fq.core.view.xtablayout.XTabLayout;

public abstract class AbstractMainBinding extends ViewDataBinding {
  public final ImageView backIv;

  public final ConstraintLayout constraint;

  public final ImageView rankIv;

  public final XTabLayout tabLayout;

  public final NoScrollViewPager viewPager;

  /**
   * The arguments arrive in alphabetical name order, not in the slot order of MainBinding: backIv
   * comes from slot 3 and rankIv from slot 1. They are stored as given.
   */
  protected AbstractMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, ConstraintLayout constraint, ImageView rankIv,
      XTabLayout tabLayout, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.constraint = constraint;
    this.rankIv = rankIv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
