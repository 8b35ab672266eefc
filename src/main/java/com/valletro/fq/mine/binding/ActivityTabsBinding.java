/*
 * Holds three views of one layout as public final fields so callers reach them without lookups by
 * id; a subclass resolves the views and passes them to the protected constructor.
 */
package com.valletro.fq.mine.binding;

public abstract class ActivityTabsBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.valletro.fq.core.view.xtablayout.XTabLayout tabLayout;
    @androidx.annotation.NonNull
    public final com.valletro.fq.stub.view.TitleBar titleBar;
    @androidx.annotation.NonNull
    public final com.valletro.fq.core.view.NoScrollViewPager viewPager;
    protected ActivityTabsBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.valletro.fq.core.view.xtablayout.XTabLayout tabLayout
        , com.valletro.fq.stub.view.TitleBar titleBar
        , com.valletro.fq.core.view.NoScrollViewPager viewPager
    ) {
        // Java runs the super call first, so base setup is done before the three fields are
        // assigned; after that they never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}
