/*
 * Sets horizontal offsets for grid items so each gap between columns totals spacing and the outer
 * edges get none; top and bottom are left unchanged.
 */
package com.valletro.fq.stub.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        // column is 1-based. For example, with spanCount 3 and spacing 30, column 1 gets 0/20,
        // column 2 gets 10/10 and column 3 gets 20/0, so each gap sums to 30.
        int column = itemPosition % spanCount + 1;
        outRect.left = spacing * (column - 1) / spanCount;
        outRect.right = spacing * (spanCount - column) / spanCount;
    }
}
