/*
 * Sets a view's height from its measured width so that it keeps a given width-to-height ratio.
 */
package com.valletro.fq.stub.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * 按照宽高比设置View的高度
 */
public class AspectRatioUtils {
    public static void setAspectRatio(final View view, final int aspectW, final int aspectH) {
        // post delays the work until after layout, when getWidth is no longer 0; aspectW must be
        // non-zero.
        view.post(() -> applyAspectRatio(view, aspectH, aspectW));
    }

    private static void applyAspectRatio(View targetView, int aspectH, int aspectW) {
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        params.width = targetView.getWidth();
        // Integer arithmetic, for example width 1080 with a 16:9 ratio gives 1080 * 9 / 16 = 607.
        params.height = params.width * aspectH / aspectW;
        targetView.setLayoutParams(params);
    }
}
