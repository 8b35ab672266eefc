/*
 * Loads the font asset on the first call and returns that same Typeface on every later call,
 * whatever context is passed.
 */
package com.valletro.fq.stub.utils;

import android.content.Context;
import android.graphics.Typeface;

public class FontCache {

    private static String fontPath = "fonts/YouSheBiaoTiHei.ttf";
    private static Typeface typeface;

    public static Typeface getTypeface(Context context) {
        if(typeface == null){
            typeface = Typeface.createFromAsset(context.getAssets(),fontPath);
        }
        return typeface;
    }
}
