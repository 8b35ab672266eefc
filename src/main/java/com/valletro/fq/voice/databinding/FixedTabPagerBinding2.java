/*
 * Abstract binding that keeps a FixedTabLayout and a NoScrollViewPager from one layout as public
 * final fields. The protected constructor fills them once from views a subclass supplies, and the
 * class holds no other state.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valletro.fq.core.view.NoScrollViewPager;
import com.valletro.fq.stub.view.FixedTabLayout;

public abstract class FixedTabPagerBinding2 extends ViewDataBinding {
    public final FixedTabLayout tabLayout;
    public final NoScrollViewPager viewPager;

    protected FixedTabPagerBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , FixedTabLayout tabLayout
            , NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
