package com.valletro.fq.lib.svga;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * Images that replace named layers of an animation while it plays.
 */
public class SVGADynamicEntity {
    private final Map<String, Bitmap> dynamicImages = new HashMap<>();

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        dynamicImages.put(forKey, bitmap);
    }
}
