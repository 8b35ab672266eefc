/*
 * Abstract data-binding class holding twenty-one views of the gift panel as public final fields,
 * each set once by the constructor from what a subclass passes in. Fields and constructor
 * parameters share one order, which is not alphabetical, so a subclass must pass the views in
 * exactly this sequence. Twelve of them are TextViews and three are LinearLayouts, so the compiler
 * cannot catch two views of the same type swapped.
 */
package com.valletro.fq.stub.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valletro.fq.core.view.NoScrollViewPager;
import com.valletro.fq.core.view.indicator.CircleIndicator;
import com.valletro.fq.stub.view.MaxRelativeLayout;

/**
 * The gift panel (layout_present_view) as PresentView uses it: the recipients row, the gift tabs and pager, the count list and the send bar. Parameters follow GiftPanelBindingImpl.
 */
public abstract class GiftPanelBinding extends ViewDataBinding {
    @NonNull
    public final TextView selectAllTv;
    @NonNull
    public final TextView balanceTv;
    @NonNull
    public final LinearLayout giftLayout;
    @NonNull
    public final CircleIndicator pageIndicator;
    @NonNull
    public final LinearLayout indicatorLayout;
    /**
     * Typed as a plain View, so any kind of view in the layout fits here.
     */
    @NonNull
    public final View sendDivider;
    /**
     * One of two RecyclerViews, along with sendNumberRv; like the TextViews, they can be swapped
     * without a compile error.
     */
    @NonNull
    public final RecyclerView microRv;
    @NonNull
    public final TextView packEmptyView;
    @NonNull
    public final MaxRelativeLayout sendNumberLayout;
    @NonNull
    public final RecyclerView sendNumberRv;
    /**
     * packTabTv, giftTabTv, activityTabTv and vipTabTv are the four tab labels, and they are not
     * adjacent: activityTabTv and vipTabTv sit near the end of the order.
     */
    @NonNull
    public final TextView packTabTv;
    @NonNull
    public final TextView giftTabTv;
    @NonNull
    public final TextView rechargeTv;
    @NonNull
    public final TextView introduceMoreView;
    @NonNull
    public final TextView giftIntroduceTv;
    @NonNull
    public final TextView sendNumberTv;
    @NonNull
    public final TextView sendTv;
    @NonNull
    public final LinearLayout sendLayout;
    @NonNull
    public final TextView activityTabTv;
    @NonNull
    public final TextView vipTabTv;
    @NonNull
    public final NoScrollViewPager giftViewPager;

    /**
     * root_ and localFieldCount go to ViewDataBinding before any field is assigned, so every field
     * is still null while the super constructor runs.
     */
    protected GiftPanelBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView selectAllTv
        , TextView balanceTv
        , LinearLayout giftLayout
        , CircleIndicator pageIndicator
        , LinearLayout indicatorLayout
        , View sendDivider
        , RecyclerView microRv
        , TextView packEmptyView
        , MaxRelativeLayout sendNumberLayout
        , RecyclerView sendNumberRv
        , TextView packTabTv
        , TextView giftTabTv
        , TextView rechargeTv
        , TextView introduceMoreView
        , TextView giftIntroduceTv
        , TextView sendNumberTv
        , TextView sendTv
        , LinearLayout sendLayout
        , TextView activityTabTv
        , TextView vipTabTv
        , NoScrollViewPager giftViewPager
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.selectAllTv = selectAllTv;
        this.balanceTv = balanceTv;
        this.giftLayout = giftLayout;
        this.pageIndicator = pageIndicator;
        this.indicatorLayout = indicatorLayout;
        this.sendDivider = sendDivider;
        this.microRv = microRv;
        this.packEmptyView = packEmptyView;
        this.sendNumberLayout = sendNumberLayout;
        this.sendNumberRv = sendNumberRv;
        this.packTabTv = packTabTv;
        this.giftTabTv = giftTabTv;
        this.rechargeTv = rechargeTv;
        this.introduceMoreView = introduceMoreView;
        this.giftIntroduceTv = giftIntroduceTv;
        this.sendNumberTv = sendNumberTv;
        this.sendTv = sendTv;
        this.sendLayout = sendLayout;
        this.activityTabTv = activityTabTv;
        this.vipTabTv = vipTabTv;
        this.giftViewPager = giftViewPager;
    }
}
