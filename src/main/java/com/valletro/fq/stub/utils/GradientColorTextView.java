/*
 * Draws its text with a horizontal linear gradient across the measured width, centred by its
 * bounding box. Callers can replace the colours at any time through setColor.
 */
package com.valletro.fq.stub.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

public class GradientColorTextView extends TextView {

    private Paint paint;
    private LinearGradient gradient;
    private int viewWidth = 0;
    private Rect textBounds = new Rect();
    /**
     * Default two-colour gradient used until setColor is called.
     */
    private int[] colors = new int[]{0XFFEF9967, 0XFFEB726F};

    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The gradient's colours, left to right.
     */
    public void setColor(int[] colors) {
        // The array is kept by reference and the gradient is rebuilt in every onDraw, so
        // invalidate is enough to show new colours. LinearGradient needs at least two colours.
        this.colors = colors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        viewWidth = getMeasuredWidth();
        paint = getPaint();
        String text = getText().toString();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        // Null positions spread the colours evenly across the width. The gradient is recreated on
        // every draw, so width changes are picked up.
        gradient = new LinearGradient(0, 0, viewWidth, 0, colors, null, Shader.TileMode.REPEAT);
        paint.setShader(gradient);
        // Centres the text bounds. Integer division truncates, so odd sizes shift the text by up
        // to one pixel.
        canvas.drawText(text, getMeasuredWidth() / 2 - textBounds.width() / 2, getMeasuredHeight() / 2 + textBounds.height() / 2, paint);
    }
}
