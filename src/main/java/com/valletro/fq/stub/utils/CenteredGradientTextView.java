/*
 * Draws its text itself, with a horizontal two-colour linear gradient that spans the view's
 * measured width, and centres the text's bounding box in the view.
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

public class CenteredGradientTextView extends TextView {

    private Paint paint;
    private LinearGradient gradient;
    private int viewWidth = 0;
    private Rect textBounds = new Rect();

    public CenteredGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * super.onDraw is not called, so this single drawText is the only text drawn. The shader stays
     * set on the view's own paint after the draw.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        viewWidth = getMeasuredWidth();
        paint = getPaint();
        String text = getText().toString();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        gradient = new LinearGradient(0, 0, viewWidth, 0, new int[]{0XFFEF9967, 0XFFEB726F}, null, Shader.TileMode.REPEAT);
        paint.setShader(gradient);
        // x puts the middle of the text bounds at the view's centre, and y puts the baseline half
        // the text height below the centre. For example, width 200, height 60 and bounds 80×20
        // give x 60 and y 40, using integer division.
        canvas.drawText(text, getMeasuredWidth() / 2 - textBounds.width() / 2, getMeasuredHeight() / 2 + textBounds.height() / 2, paint);
    }
}
