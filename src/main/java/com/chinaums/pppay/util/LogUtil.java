package com.chinaums.pppay.util;

import android.util.Log;

/**
 * The UMS plugin's log.
 */
public final class LogUtil {
    public static void i(String tag, String msg) {
        // Passes the tag and message straight to android.util.Log at info level.
        Log.i(tag, msg);
    }
}
