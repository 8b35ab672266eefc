/*
 * GridLayoutManager that reports it cannot scroll vertically, so a RecyclerView using it never
 * scrolls up or down by itself.
 */
package com.valletro.fq.dynamic.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid that measures all of its rows, so the picture grid of the publish screen takes its full
 * height inside the scrolling page instead of scrolling on its own.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Only vertical scrolling is turned off; horizontal scrolling is left to GridLayoutManager.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
