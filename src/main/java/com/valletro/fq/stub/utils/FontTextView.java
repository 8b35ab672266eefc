/*
 * Sets its typeface from FontCache in the XML constructor, the only constructor shown, so each
 * instance built from a layout uses that font.
 */
package com.valletro.fq.stub.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FontTextView extends AppCompatTextView {
    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    private void applyCustomFont(Context context) {
        Typeface customFont = FontCache.getTypeface(context);
        setTypeface(customFont);
    }
}
