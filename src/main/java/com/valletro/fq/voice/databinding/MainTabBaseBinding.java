/*
 * Exposes three FixedTabLayout views and a NoScrollViewPager from one layout as public final
 * fields, each set once. The constructor is protected, so only a subclass that has already found
 * and cast these views can create an instance.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MainTabBaseBinding extends ViewDataBinding {
    public final com.valletro.fq.stub.view.FixedTabLayout firstTabLayout;
    public final com.valletro.fq.stub.view.FixedTabLayout secondTabLayout;
    public final com.valletro.fq.stub.view.FixedTabLayout thirdTabLayout;
    public final com.valletro.fq.core.view.NoScrollViewPager viewPager;

    /**
     * The three tab layouts share a type and bind by position, so their arguments must follow the
     * field order firstTabLayout, secondTabLayout, thirdTabLayout.
     */
    protected MainTabBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , com.valletro.fq.stub.view.FixedTabLayout firstTabLayout
            , com.valletro.fq.stub.view.FixedTabLayout secondTabLayout
            , com.valletro.fq.stub.view.FixedTabLayout thirdTabLayout
            , com.valletro.fq.core.view.NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTabLayout = firstTabLayout;
        this.secondTabLayout = secondTabLayout;
        this.thirdTabLayout = thirdTabLayout;
        this.viewPager = viewPager;
    }
}
