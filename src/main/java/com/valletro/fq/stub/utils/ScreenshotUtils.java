/*
 * Renders a view into a new ARGB_8888 bitmap of the view's size, laying the view out first when it
 * has no size yet.
 */
package com.valletro.fq.stub.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws a view into a bitmap.
 */
public class ScreenshotUtils {

    /**
     * A view that is not laid out yet is measured at its layout size (or wrap content) first.
     */
    public static Bitmap captureView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            // With both specs unspecified, the view takes its natural content size.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // At least 1 pixel each way, because Bitmap.createBitmap rejects a zero width or
            // height.
            width = Math.max(1, view.getMeasuredWidth());
            height = Math.max(1, view.getMeasuredHeight());
            // Laying the view out gives it bounds, so draw has an area to paint into.
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
