/*
 * One test checks that a drag started at the top edge, after an earlier drag ended midway,
 * measures from where the finger now is, using a helper that sends one-point touch events at a
 * fixed x.
 */
package com.valletro.fq.core.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The bouncing scroll view: content pulled past the top or bottom edge springs back.
 */
@RunWith(RobolectricTestRunner.class)
public class BounceScrollViewTest {

    @Test
    public void aDragAtTheTopAfterOneEndedMidwayStartsWhereTheFingerIs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BounceScrollView view = new BounceScrollView(activity, null);
        View content = new View(activity);
        // Content 1000 px tall inside a 500 px view leaves room to scroll by as much as 500 px.
        content.setMinimumHeight(1000);
        view.addView(content);
        // The view is built in code rather than inflated, so onFinishInflate is called by hand
        // before measuring.
        view.onFinishInflate();
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 500);
        // This first drag runs from y 300 to 260 while scrolled to 200, away from both edges.
        view.scrollTo(0, 200);
        touch(view, MotionEvent.ACTION_DOWN, 300);
        touch(view, MotionEvent.ACTION_MOVE, 280);
        touch(view, MotionEvent.ACTION_MOVE, 260);
        touch(view, MotionEvent.ACTION_UP, 260);
        // Back at the top, a 20 px downward pull from y 100 must leave the content where it is, so
        // the pull is not measured from the earlier drag's last y of 260.
        view.scrollTo(0, 0);
        touch(view, MotionEvent.ACTION_DOWN, 100);
        touch(view, MotionEvent.ACTION_MOVE, 120);
        assertEquals(0, content.getTop());
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Each event gets its own down time of now, and x stays at 100.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100, y, 0));
    }
}
