/*
 * Caps the height by rewriting the height measure spec before RelativeLayout measures its
 * children.
 */
package com.valletro.fq.stub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that is never taller than 3/5 of the screen.
 */
public class MaxRelativeLayout extends RelativeLayout {
    private static final float MAX_SCREEN_RATIO = 0.6f;

    public MaxRelativeLayout(Context context) {
        super(context);
    }

    public MaxRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // On a screen 2000 px tall this gives 1200 px.
        int maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * MAX_SCREEN_RATIO);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // An unspecified limit, or one above the cap, becomes at-most 1200 on that screen. An
        // exact 800 passes unchanged, but an exact 1500 turns into at-most 1200, so the layout can
        // end up shorter than the cap when its content is.
        if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
