/*
 * Decides per activity from its task-root and finishing state whether swipe-back applies; a null
 * activity gets false.
 */
package com.valletro.fq.core.utils;

import android.app.Activity;

public class SwipeBackUtils {

    /**
     * Swipe-back needs a screen underneath to go back to: not for the task's root activity, nor
     * for one that is finishing.
     */
    public static boolean canSwipeBack(Activity activity) {
        return activity != null && !activity.isTaskRoot() && !activity.isFinishing();
    }
}
