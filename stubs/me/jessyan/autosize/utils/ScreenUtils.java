// Stand-in for AutoSize (me.jessyan.autosize.utils.ScreenUtils), not served.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** Width and height of the screen in pixels. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
