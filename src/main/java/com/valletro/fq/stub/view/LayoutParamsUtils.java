/*
 * Sets one view's layout width and height to another view's layout size times scale, casting each
 * product to int, e.g. 200x100 with scale 1.5 gives 300x150. Any exception, such as a view without
 * layout params, is caught and ignored, leaving the target unchanged.
 */
package com.valletro.fq.stub.view;

import android.view.View;
import android.view.ViewGroup;

import com.valletro.fq.core.utils.LogUtils;

public class LayoutParamsUtils {

    public static void copyScaledSize(View imgThumb, View imgExpanded, double scale) {
        try {
            ViewGroup.LayoutParams lays = imgThumb.getLayoutParams();
            LogUtils.log(new Object[]{"LayoutParamsUtils--0-height->" + lays.height + "-width-" + lays.width});
            ViewGroup.LayoutParams lays2 = imgExpanded.getLayoutParams();
            lays2.height = (int) (lays.height * scale);
            lays2.width = (int) (lays.width * scale);
            LogUtils.log(new Object[]{"LayoutParamsUtils--11-height->" + lays2.height + "-width-" + lays2.width});
            imgExpanded.setLayoutParams(lays2);
        } catch (Exception e) {
        }
    }
}
