/*
 * Checks whether a context can still show UI. It unwraps ContextWrappers down to an Activity and
 * checks that activity's finishing and destroyed state.
 */
package com.valletro.fq.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ContextUtils {

    /**
     * False for a null context and for an activity (or a wrapper of one) that is finishing or
     * destroyed, so nothing is shown on a screen that is going away.
     */
    public static boolean isValid(Context context) {
        // A ContextThemeWrapper around a finishing activity unwraps to that activity and gives
        // false.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            // Stops on a null base or one that wraps itself, so the loop cannot run forever.
            if (base == null || base == context) {
                break;
            }
            context = base;
        }
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // Non-activity contexts such as the Application always count as valid.
        return true;
    }
}
