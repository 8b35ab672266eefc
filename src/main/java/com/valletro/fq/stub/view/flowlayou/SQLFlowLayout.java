/*
 * Arranges child views left to right in rows, starting a new row when the next child would pass
 * the inner width. onMeasure and onLayout apply the same wrap rule separately. Measuring adds up
 * the row heights and finds the widest row to size the view. Layout repeats the row split against
 * the final width, then places each row at the left padding or centred. displayMode is the only
 * state, and changing it asks for a new layout; children marked GONE take no space and margins are
 * not read.
 */
package com.valletro.fq.stub.view.flowlayou;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows, wrapping to a new row when one is full. Display mode 0 lines the
 * rows up on the left; any other mode centres each row.
 */
public class SQLFlowLayout extends ViewGroup {
    private int displayMode;

    public SQLFlowLayout(Context context) {
        super(context);
    }

    public SQLFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultDisplayMode(int mode) {
        this.displayMode = mode;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width there is no limit to wrap at, so every visible child is
        // measured into one row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // lineWidth > 0 stops a child wider than the space from leaving an empty row: it
            // starts its own row and overflows. With maxWidth 100 and widths 40, 50, 30 the rows
            // are 90 and 30, and widest ends at 90.
            if (!unbounded && lineWidth > 0 && lineWidth + w > maxWidth) {
                widest = Math.max(widest, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // The last row is never closed inside the loop, so it is counted here.
        widest = Math.max(widest, lineWidth);
        totalHeight += lineHeight;
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int y = getPaddingTop();
        int start = 0;
        while (start < getChildCount()) {
            // Collects one row.
            int end = start;
            int rowWidth = 0;
            int rowHeight = 0;
            while (end < getChildCount()) {
                View child = getChildAt(end);
                if (child.getVisibility() != GONE) {
                    int w = child.getMeasuredWidth();
                    // Same wrap test as onMeasure, but against the laid-out width. The first
                    // visible child of a row is always taken, so each pass moves end forward and
                    // the outer loop ends.
                    if (rowWidth > 0 && rowWidth + w > maxWidth) {
                        break;
                    }
                    rowWidth += w;
                    rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
                }
                end++;
            }
            // A centred row starts half the spare width in: with maxWidth 100 and a row of 90, x
            // is the left padding plus 5. A row wider than the space starts at the padding.
            int x = getPaddingLeft() + (displayMode == 0 ? 0 : Math.max(0, (maxWidth - rowWidth) / 2));
            for (int i = start; i < end; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                x += child.getMeasuredWidth();
            }
            y += rowHeight;
            start = end;
        }
    }
}
