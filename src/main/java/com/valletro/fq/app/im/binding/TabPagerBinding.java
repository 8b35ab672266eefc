/*
 * Exposes a TitleBar, a TabLayout and a ViewPager as final fields, assigned once by a subclass
 * constructor from views it has already located.
 */
package com.valletro.fq.app.im.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valletro.fq.stub.view.TitleBar;

/**
 * Base for a screen with a title bar, a tab strip and a view pager.
 */
public abstract class TabPagerBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final TitleBar titleBar;

  public final ViewPager viewPager;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; TitleTabPagerBinding passes 0, and it
   * takes the tab strip, title bar and pager in that order.
   */
  protected TabPagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }
}
