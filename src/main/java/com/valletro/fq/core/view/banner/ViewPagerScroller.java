/*
 * Forces a fixed scroll duration on a ViewPager by putting this Scroller in its place. attachTo
 * writes this object into the pager's private scroller field by reflection. After that, both
 * startScroll overloads ignore any requested duration and use the value from setDuration.
 */
package com.valletro.fq.core.view.banner;

import android.content.Context;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Scroller that replaces the ViewPager's scroller so every scroll uses a fixed duration.
 */
public class ViewPagerScroller extends Scroller {

    private int duration = 0;

    public ViewPagerScroller(Context context) {
        super(context);
    }

	public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration passed in is discarded. Until setDuration is called the value is 0, so a
        // scroll ends at once.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

	public void attachTo(ViewPager viewPager) {
		try {
			Field scroller = ViewPager.class.getDeclaredField("mScroller");
			scroller.setAccessible(true);
			scroller.set(viewPager, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
