/*
 * Keeps final references to an XTabLayout, a TitleBar and a ViewPager from one layout. The
 * protected constructor forwards the binding component, root and observable-field count to
 * ViewDataBinding, then stores the three views in argument order.
 */
package com.valletro.fq.mine.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.view.xtablayout.XTabLayout;
import com.valletro.fq.stub.view.TitleBar;

public abstract class TabPagerBinding extends ViewDataBinding {
    @NonNull
    public final XTabLayout tabLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ViewPager viewPager;

    protected TabPagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , XTabLayout tabLayout
            , TitleBar titleBar
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}
