/*
 * Sets fixed mode with fill gravity in the constructor, so every tab gets an equal share of the
 * width, and links the tabs to a ViewPager when asked.
 */
package com.valletro.fq.stub.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab row whose tabs share the width equally (fixed mode) and follow a ViewPager.
 */
public class FixedTabLayout extends TabLayout {

    public FixedTabLayout(Context context) {
        this(context, null);
    }

    public FixedTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTabMode(MODE_FIXED);
        setTabGravity(GRAVITY_FILL);
    }

    /**
     * Tabs are taken from the pager's page titles and follow its page.
     */
    public void setViewPager(ViewPager viewPager) {
        // setupWithViewPager reads the tab titles from the adapter's getPageTitle and keeps tab
        // and page selection in step.
        setupWithViewPager(viewPager);
    }
}
