// Stand-in for lib_zxing (com.uuzuche.lib_zxing.activity.ZXingLibrary), not served: keeps the display
// metrics it is given, as the scanner screens would read them.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

public class ZXingLibrary {
    static DisplayMetrics displayMetrics;

    public static void initDisplayOpinion(Context context) {
        if (context == null) {
            return;
        }
        displayMetrics = context.getResources().getDisplayMetrics();
    }
}
