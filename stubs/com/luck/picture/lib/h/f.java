// Stand-in for PictureSelector: minified name h.f of its ScreenUtils tool, as the code writes it
// (a(context) = getScreenWidth).
package com.luck.picture.lib.h;

import android.content.Context;

public class f {
    public static int a(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
