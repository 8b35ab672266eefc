/*
 * Declares the home screen binding's view fields and fills them in its constructor, after
 * ViewDataBinding has been given the root and component. Every field is public and final, so
 * screen code reads the views directly and cannot replace them. A subclass supplies each view
 * already cast to the types declared here, such as SlidingPlayView, WrapRefreshLayout and
 * XTabLayout.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.view.banner.SlidingPlayView;
import com.valletro.fq.core.view.xtablayout.XTabLayout;
import com.valletro.fq.stub.view.WrapRefreshLayout;

public abstract class HomeBindingBase extends ViewDataBinding {
        public final SlidingPlayView bannerView;
        public final LinearLayout newHallLayout;
        public final RecyclerView newHallRecycler;
        public final ImageView rankIv;
        public final RelativeLayout recommendLayout;
        public final RecyclerView recommendRecycler;
        public final WrapRefreshLayout refreshLayout;
        public final ImageView roomIv;
        public final TextView searchTv;
        public final XTabLayout tabLayout;
        public final RelativeLayout titleLayout;
        public final ViewPager viewPager;
    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track, and the home
     * binding passes 0. Arguments must arrive in this exact order because several share a type:
     * two RecyclerViews or two ImageViews swapped would compile but point at the wrong views.
     */
    protected HomeBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SlidingPlayView bannerView
        , LinearLayout newHallLayout
        , RecyclerView newHallRecycler
        , ImageView rankIv
        , RelativeLayout recommendLayout
        , RecyclerView recommendRecycler
        , WrapRefreshLayout refreshLayout
        , ImageView roomIv
        , TextView searchTv
        , XTabLayout tabLayout
        , RelativeLayout titleLayout
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.newHallLayout = newHallLayout;
        this.newHallRecycler = newHallRecycler;
        this.rankIv = rankIv;
        this.recommendLayout = recommendLayout;
        this.recommendRecycler = recommendRecycler;
        this.refreshLayout = refreshLayout;
        this.roomIv = roomIv;
        this.searchTv = searchTv;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
    }
}
