/*
 * A ViewPager that is as tall as its tallest attached child instead of filling its parent.
 * onMeasure measures every child with the pager's width spec, keeps the largest measured height,
 * and passes it to the normal ViewPager measure as an exact height. For example, pages of 120 and
 * 300 pixels give a 300-pixel pager, and with no children the height is 0.
 */
package com.valletro.fq.stub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapViewPager extends ViewPager {
    public WrapViewPager(Context context) {
        this(context,null);
    }

    public WrapViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = 0;

        // Only children currently attached to the pager are counted.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            view.measure(widthMeasureSpec, -2);

            int height = view.getMeasuredHeight();
            if (height > maxHeight) maxHeight = height;
        }

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
