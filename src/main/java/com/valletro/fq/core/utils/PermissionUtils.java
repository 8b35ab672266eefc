/*
 * Checks the overlay permission through Settings.canDrawOverlays on API 23 and later, and reports
 * it granted on older versions.
 */
package com.valletro.fq.core.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class PermissionUtils {

    /**
     * Whether the app may draw overlay windows (the floating room window). Always true before
     * Android 6, where the permission is granted at install.
     */
    public static boolean canDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return Settings.canDrawOverlays(context);
    }
}
