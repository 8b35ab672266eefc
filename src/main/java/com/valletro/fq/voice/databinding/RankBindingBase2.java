/*
 * Holds the rank screen's views in public final fields, each set once in the constructor after
 * ViewDataBinding is given the root and component. The fields cover a SlidingPlayView banner, an
 * XTabLayout with its ViewPager, the title views and three RankView entries, two of which have a
 * LinearLayout field beside them.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.view.banner.SlidingPlayView;
import com.valletro.fq.core.view.xtablayout.XTabLayout;
import com.valletro.fq.voice.view.RankView;

public abstract class RankBindingBase2 extends ViewDataBinding {
        public final SlidingPlayView bannerView;
        public final LinearLayout heartLayout;
        public final RankView heartRank;
        public final RankView luckRank;
        public final ImageView rankIv;
        public final ImageView roomIv;
        public final TextView searchTv;
        public final XTabLayout tabLayout;
        public final RelativeLayout titleLayout;
        public final ViewPager viewPager;
        public final LinearLayout wealthLayout;
        public final RankView wealthRank;
    /**
     * Three RankView parameters, two LinearLayouts and two ImageViews share types, so callers must
     * keep this exact order; for example, swapping heartRank and luckRank compiles yet points each
     * field at the other view. A _localFieldCount of 0 means no observable fields are tracked.
     */
    protected RankBindingBase2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SlidingPlayView bannerView
        , LinearLayout heartLayout
        , RankView heartRank
        , RankView luckRank
        , ImageView rankIv
        , ImageView roomIv
        , TextView searchTv
        , XTabLayout tabLayout
        , RelativeLayout titleLayout
        , ViewPager viewPager
        , LinearLayout wealthLayout
        , RankView wealthRank
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.heartLayout = heartLayout;
        this.heartRank = heartRank;
        this.luckRank = luckRank;
        this.rankIv = rankIv;
        this.roomIv = roomIv;
        this.searchTv = searchTv;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
        this.wealthLayout = wealthLayout;
        this.wealthRank = wealthRank;
    }
}
