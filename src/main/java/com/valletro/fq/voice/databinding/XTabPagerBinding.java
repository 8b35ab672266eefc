/*
 * Abstract binding exposing an XTabLayout and a ViewPager as final public fields, each assigned
 * once in the constructor. A concrete subclass supplies the views and the local field count, which
 * goes on to ViewDataBinding.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.view.xtablayout.XTabLayout;

public abstract class XTabPagerBinding extends ViewDataBinding {
  public final XTabLayout tabLayout;

  public final ViewPager viewPager;

  protected XTabPagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      XTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
