/*
 * Exposes fifteen views of one layout as public final fields. These include two TitleBar
 * instances, a ScrollView, a RollingViewFlipper, a LotteryRecyclerView and five TextViews for draw
 * counts, draw prices and gold. A subclass finds each view under the root and passes it to the
 * protected constructor, which copies the arguments into the fields one to one.
 */
package com.valletro.fq.mine.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.stub.view.RollingViewFlipper;
import com.valletro.fq.stub.view.TitleBar;
import com.valletro.fq.stub.view.lottery.LotteryRecyclerView;

public abstract class LotteryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivTop;
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final android.widget.LinearLayout llMore;
    /**
     * This field is typed as RelativeLayout even though its name starts with ll, so code that
     * casts it to LinearLayout would fail at runtime.
     */
    @NonNull
    public final android.widget.RelativeLayout llMyGold;
    @NonNull
    public final android.widget.LinearLayout llOne;
    @NonNull
    public final LotteryRecyclerView lrvGetPrize;
    @NonNull
    public final RollingViewFlipper rollingViewFlipper;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final com.valletro.fq.stub.view.TitleBar titleBar;
    /**
     * This is a second TitleBar, distinct from titleBar. LotteryBindingImpl fills the two from
     * different slots, 3 for this one and 15 for titleBar.
     */
    @NonNull
    public final com.valletro.fq.stub.view.TitleBar tttTitleBar;
    @NonNull
    public final android.widget.TextView tvDrawMoreCount;
    @NonNull
    public final android.widget.TextView tvDrawOneCount;
    @NonNull
    public final android.widget.TextView tvDrawPriceMore;
    @NonNull
    public final android.widget.TextView tvDrawPriceOne;
    @NonNull
    public final android.widget.TextView tvMyGold;

    /**
     * Eight of the parameters are TextView or LinearLayout, so a reordered call still compiles.
     * The field each view lands in depends only on its position in this list.
     */
    protected LotteryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.ImageView ivTop
            , android.widget.LinearLayout llContainer
            , android.widget.LinearLayout llMore
            , android.widget.RelativeLayout llMyGold
            , android.widget.LinearLayout llOne
            , LotteryRecyclerView lrvGetPrize
            , RollingViewFlipper rollingViewFlipper
            , android.widget.ScrollView scrollView
            , TitleBar titleBar
            , com.valletro.fq.stub.view.TitleBar tttTitleBar
            , android.widget.TextView tvDrawMoreCount
            , android.widget.TextView tvDrawOneCount
            , android.widget.TextView tvDrawPriceMore
            , android.widget.TextView tvDrawPriceOne
            , android.widget.TextView tvMyGold
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivTop = ivTop;
        this.llContainer = llContainer;
        this.llMore = llMore;
        this.llMyGold = llMyGold;
        this.llOne = llOne;
        this.lrvGetPrize = lrvGetPrize;
        this.rollingViewFlipper = rollingViewFlipper;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.tttTitleBar = tttTitleBar;
        this.tvDrawMoreCount = tvDrawMoreCount;
        this.tvDrawOneCount = tvDrawOneCount;
        this.tvDrawPriceMore = tvDrawPriceMore;
        this.tvDrawPriceOne = tvDrawPriceOne;
        this.tvMyGold = tvMyGold;
    }
}
