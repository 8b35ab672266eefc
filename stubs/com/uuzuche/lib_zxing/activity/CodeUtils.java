// Stand-in for lib_zxing (com.uuzuche.lib_zxing.activity.CodeUtils), not served. Plain stand-in: the QR
// encoder is not available, so createImage gives a white image of the asked size with the logo
// in its centre (no code is drawn).
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

public class CodeUtils {
    public static Bitmap createImage(String text, int w, int h, Bitmap logo) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        if (logo != null) {
            int size = Math.min(w, h) / 5;
            int left = (w - size) / 2;
            int top = (h - size) / 2;
            canvas.drawBitmap(logo, null, new Rect(left, top, left + size, top + size), null);
        }
        return bitmap;
    }
}
