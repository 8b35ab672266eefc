/*
 * Abstract data binding holding an XTabLayout and a NoScrollViewPager of one layout as public
 * final fields; a subclass passes both to the protected constructor, which stores each once.
 */
package com.valletro.fq.mine.binding;

public abstract class TabPagerBinding3 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.valletro.fq.core.view.xtablayout.XTabLayout tabLayout;
    @androidx.annotation.NonNull
    public final com.valletro.fq.core.view.NoScrollViewPager viewPager;
    protected TabPagerBinding3(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.valletro.fq.core.view.xtablayout.XTabLayout tabLayout
        , com.valletro.fq.core.view.NoScrollViewPager viewPager
    ) {
        // The super call must come first in Java.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
