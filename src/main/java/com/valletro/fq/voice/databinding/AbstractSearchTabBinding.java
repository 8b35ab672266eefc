/*
 * Base binding for a search screen with a TitleBar, a search bar, a Material TabLayout and a
 * NoScrollViewPager. It also holds one Boolean variable that subclasses set through setFlag. The
 * views are passed in by a subclass and kept as public final fields.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.valletro.fq.core.view.NoScrollViewPager;
import com.valletro.fq.stub.view.TitleBar;

public abstract class AbstractSearchTabBinding extends ViewDataBinding {
  public final TextView cancelTv;

  public final EditText searchEdit;

  public final RelativeLayout searchLayout;

  public final TabLayout tabLayout;

  public final TitleBar titleBar;

  public final NoScrollViewPager viewPager;

  /**
   * A boxed Boolean, so it can be null until setFlag stores a value. Subclasses write it directly.
   */
  protected Boolean mFlag;

  protected AbstractSearchTabBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, EditText searchEdit, RelativeLayout searchLayout,
      TabLayout tabLayout, TitleBar titleBar, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * Implementations decide whether storing a new flag also requests a rebind. SearchTabBinding
   * only assigns mFlag.
   */
  public abstract void setFlag(Boolean flag);
}
