/*
 * When a display number is set, gives every tab a minimum width equal to an even share of the
 * measured width, then measures as usual.
 */
package com.valletro.fq.core.view.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout that can share its width equally among a set number of tabs
 * (setxTabDisplayNum), the rest being reached by scrolling.
 */
public class XTabLayout extends TabLayout {

    private int displayNum = 0;

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Number of tabs that fill the width; 0 leaves the tabs their own widths. */
    public void setxTabDisplayNum(int displayNum) {
        this.displayNum = displayNum;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The first child is taken as the tab strip. A width of zero, as from an unspecified
        // measure spec, skips the sizing.
        if (displayNum > 0 && width > 0 && getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
            ViewGroup strip = (ViewGroup) getChildAt(0);
            // Example: 1080 pixels and 4 tabs give 270 each; a tab wider than that keeps its own
            // width.
            int tabWidth = width / displayNum;
            for (int i = 0; i < strip.getChildCount(); i++) {
                View tab = strip.getChildAt(i);
                tab.setMinimumWidth(tabWidth);
            }
        }
        // The minimum widths are set before the normal measure, so that measure already uses them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
