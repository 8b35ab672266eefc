/*
 * Keeps final references to an XTabLayout and a NoScrollViewPager, which XTabPagerBinding2 hands
 * in from its mapped views.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.NoScrollViewPager;
import com.valletro.fq.core.view.xtablayout.XTabLayout;

public abstract class XTabPagerBaseBinding extends ViewDataBinding {

    public final XTabLayout tabLayout;

    public final NoScrollViewPager viewPager;

    protected XTabPagerBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , XTabLayout tabLayout
            , NoScrollViewPager viewPager
    ) {
        // The fields are set after the base constructor returns, so they are null while
        // ViewDataBinding's constructor runs.
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
