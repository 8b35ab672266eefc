/*
 * Holds final references to a shop-mall screen: a LinearLayout head area, a back ImageView,
 * balance, zuan and fqd TextViews, an XTabLayout and a NoScrollViewPager. ShopMallBindingImpl
 * resolves these views from the inflated layout and passes them in.
 */
package com.valletro.fq.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.view.NoScrollViewPager;
import com.valletro.fq.core.view.xtablayout.XTabLayout;

public abstract class ShopMallBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountBalanceTv;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final TextView fqdTv;
    @NonNull
    public final LinearLayout headLayout;
    @NonNull
    public final XTabLayout tabLayout;
    @NonNull
    public final NoScrollViewPager viewPager;
    @NonNull
    public final TextView zuanTv;
    /**
     * Parameters follow alphabetical field order: accountBalanceTv, backIv, fqdTv, headLayout,
     * tabLayout, viewPager, zuanTv. Three of them are TextViews, so a caller passing them in the
     * wrong order compiles but mislabels the views. _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected ShopMallBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView accountBalanceTv,
        ImageView backIv, TextView fqdTv, LinearLayout headLayout, XTabLayout tabLayout,
        NoScrollViewPager viewPager, TextView zuanTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountBalanceTv = accountBalanceTv;
        this.backIv = backIv;
        this.fqdTv = fqdTv;
        this.headLayout = headLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.zuanTv = zuanTv;
    }
}
