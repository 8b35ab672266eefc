/*
 * Abstract base exposing a tab strip and a pager from one layout as final public fields, so
 * callers reach both views directly. The subclass passes them in already cast.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.NoScrollViewPager;
import com.valletro.fq.stub.view.FixedTabLayout;

public abstract class FixedTabPagerBindingBase extends ViewDataBinding {
  public final FixedTabLayout tabLayout;

  public final NoScrollViewPager viewPager;

  protected FixedTabPagerBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FixedTabLayout tabLayout, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
