/*
 * Draws one small dot per adapter page and keeps the dot of the pager's current item highlighted.
 * setViewPager hooks a page-change listener, which recolours the dots, and a data-set observer on
 * the adapter, which rebuilds them when the data changes. Both are detached from the previous
 * pager and adapter first.
 */
package com.valletro.fq.core.view.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Row of dots, one per page of a ViewPager, with the current page's dot highlighted.
 */
public class CircleIndicator extends LinearLayout {

    private static final int SELECTED_COLOR = 0xFFFFFFFF;
    private static final int NORMAL_COLOR = 0x80FFFFFF;

    private ViewPager viewPager;
    /**
     * The adapter the observer was registered with, kept so it can be unregistered from that same
     * adapter later.
     */
    private PagerAdapter observedAdapter;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildDots();
        }
    };

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager pager) {
        // Unhooking first keeps an old pager or adapter from driving this indicator after a
        // switch.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(dataSetObserver);
            observedAdapter = null;
        }
        viewPager = pager;
        if (pager == null) {
            // A null pager clears the dots and leaves nothing registered.
            removeAllViews();
            return;
        }
        pager.addOnPageChangeListener(pageListener);
        observedAdapter = pager.getAdapter();
        if (observedAdapter != null) {
            observedAdapter.registerDataSetObserver(dataSetObserver);
        }
        buildDots();
    }

    private void buildDots() {
        removeAllViews();
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        // Dots are 6dp squares with 3dp on each side; the oval drawable set in select makes them
        // round.
        int size = dp(6);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            addView(dot, params);
        }
        // Rebuilt dots have no background yet, so the current item's colours are applied at once.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // Each dot gets its own drawable, because one shared drawable would show a single
            // colour on all dots. A position past the last dot leaves every dot unhighlighted.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
            getChildAt(i).setBackground(drawable);
        }
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 6dp at density 2.75 is 16.5, and adding 0.5 before the cast
        // gives 17.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
