/*
 * Base binding for a back button, an XTabLayout and a plain ViewPager, which a subclass passes in
 * and this class keeps as public final fields.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.view.xtablayout.XTabLayout;

public abstract class AbstractTabPagerBinding2 extends ViewDataBinding {
  public final ImageView backIv;

  public final XTabLayout tabLayout;

  public final ViewPager viewPager;

  /**
   * Stores the three views as given, after the superclass has recorded the component, root and
   * local field count.
   */
  protected AbstractTabPagerBinding2(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, XTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
