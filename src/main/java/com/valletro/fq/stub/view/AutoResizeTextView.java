/*
 * Shrinks the text size in proportion when the text measured as one line is wider than the padded
 * view width. The check runs at every draw. A frame in which the size was just reduced is not
 * drawn, and the size change brings a later draw that uses the new size.
 */
package com.valletro.fq.stub.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class AutoResizeTextView extends TextView {

    public AutoResizeTextView(Context context) {
        super(context);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // skip drawing this frame when the text size was just reduced
        if(!resizeTextToWidth(getWidth()-getPaddingRight()-getPaddingLeft()))
            super.onDraw(canvas);
    }

    private boolean resizeTextToWidth(int desiredWidth)
    {
        // The whole text is measured as one unbroken line, so this only fits single-line text to
        // the width.
        float measuredWidth=getPaint().measureText(getText().toString());
        // Zero measured width, for example empty text, returns early and keeps the division below
        // from dividing by zero.
        if(measuredWidth<=desiredWidth || measuredWidth==0)
            return false;
        float currentTextSize = getTextSize();
        // Example: desiredWidth 200, measured width 250 and size 40px give 200/250*40 = 32px.
        float newTextSize=(desiredWidth/measuredWidth)*currentTextSize;
        if(newTextSize==0)
            return false;
        setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
        return true;
    }
}
