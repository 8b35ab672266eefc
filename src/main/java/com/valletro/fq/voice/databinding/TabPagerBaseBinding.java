/*
 * Holds a FixedTabLayout and a NoScrollViewPager as public final fields, set once by the
 * constructor from the two views a subclass supplies.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.NoScrollViewPager;
import com.valletro.fq.stub.view.FixedTabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {

    public final FixedTabLayout tabLayout;
    public final NoScrollViewPager viewPager;



    protected TabPagerBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int localFieldCount
    ,FixedTabLayout tabLayout ,NoScrollViewPager viewPager
    ) {
            super(_bindingComponent, _root, localFieldCount);
            this.tabLayout = tabLayout;
            this.viewPager = viewPager;
    }
}
