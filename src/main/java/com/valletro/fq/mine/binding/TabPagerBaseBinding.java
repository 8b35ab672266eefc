/*
 * Declares the tab pager screen's binding: a back ImageView, a ConstraintLayout, a FixedTabLayout
 * and a NoScrollViewPager, each assigned once by the constructor after ViewDataBinding's setup.
 * Subclasses must pass the views in that same order: backButton, constraint, tabLayout, viewPager.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.NoScrollViewPager;
import com.valletro.fq.stub.view.FixedTabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {
  // views
  public final ImageView backButton;

  public final ConstraintLayout constraint;

  public final FixedTabLayout tabLayout;

  public final NoScrollViewPager viewPager;

  protected TabPagerBaseBinding(DataBindingComponent core,
      View view,
      int localFieldCount,
      ImageView backButton,
      ConstraintLayout constraint,
      FixedTabLayout tabLayout,
      NoScrollViewPager viewPager) {
    super(core, view, localFieldCount);


    this.backButton = backButton;
    this.constraint = constraint;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
