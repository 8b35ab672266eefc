/*
 * Gives callers final references to a tab-pager screen's back ImageView, XTabLayout and ViewPager.
 * TabPagerBindingImpl2 resolves these views from the inflated layout and passes them in.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.view.xtablayout.XTabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final XTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Views must be passed as backIv, tabLayout, viewPager. _localFieldCount is forwarded as given
     * to ViewDataBinding.
     */
    protected TabPagerBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView backIv, XTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
