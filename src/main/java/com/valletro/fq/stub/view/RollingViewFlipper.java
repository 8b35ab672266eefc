/*
 * Configures the ViewFlipper once with a 3-second interval and a pair of vertical slide
 * animations. setViews swaps in new children and starts automatic flipping only when there is more
 * than one child.
 */
package com.valletro.fq.stub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Rolls through a list of one-line views, one every 3 seconds, each sliding up into place.
 */
public class RollingViewFlipper extends ViewFlipper {
    private static final int INTERVAL_MS = 3000;
    private static final int ANIM_MS = 500;

    public RollingViewFlipper(Context context) {
        this(context, null);
    }

    public RollingViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
        // The incoming view starts one own height below (Y 1) and slides up to 0 over 500 ms.
        TranslateAnimation in = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_MS);
        // The outgoing view leaves upward by its own height (Y 0 to -1) in the same 500 ms, so the
        // two lines move together.
        TranslateAnimation out = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_MS);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * Replaces the rolled views; with more than one they start rolling.
     */
    public void setViews(List<? extends View> views) {
        // Stops the old rolling before the children are swapped.
        stopFlipping();
        removeAllViews();
        // A null list leaves the flipper empty and stopped.
        if (views == null) {
            return;
        }
        for (View view : views) {
            // A view can have only one parent, so it is taken out of its old one first; otherwise
            // addView would throw.
            if (view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
        // A single view stays in place with no animation.
        if (views.size() > 1) {
            startFlipping();
        }
    }
}
