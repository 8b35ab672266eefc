/*
 * Forwards to SwipeBackUtils.canSwipeBack, so both helpers give the same answer for an activity.
 */
package com.valletro.fq.core.utils;

import android.app.Activity;

public class SlideBackUtils {

    /**
     * Same rule as SwipeBackUtils.canSwipeBack.
     */
    public static boolean isEnabled(Activity activity) {
        return SwipeBackUtils.canSwipeBack(activity);
    }
}
