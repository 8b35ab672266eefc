/*
 * An ImageSpan that draws its drawable as a label within a line of text and writes the span's own
 * characters over it in bold white 9sp text. getSize sets the line metrics and width, and draw
 * centres the drawable vertically and centres the text both ways on it. Any alignment other than 2
 * uses the plain ImageSpan behavior.
 */
package com.valletro.fq.stub.utils.level;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.valletro.fq.core.utils.DensityUtils;

public class LabelImageSpan extends ImageSpan {

    private Context context;
    private int paddingPx;

    public LabelImageSpan(Drawable b, Context context) {
        // 2 = vertically centered alignment
        super(b, 2);
        this.context = context;
        paddingPx = DensityUtils.dpToPx(this.context, 2);
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        // Splits the image height around the baseline, shifted up by a quarter of the font height
        // with integer division: a 40px image with a 30px font gives ascent -27 and descent 13.
        if (mVerticalAlignment == 2) {
            Rect rect = getDrawable().getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int imageHeight = rect.bottom - rect.top;
                int offsetY = imageHeight / 2 - fontHeight / 4;
                fm.ascent = -imageHeight / 2 - fontHeight / 4;
                fm.top = fm.ascent;
                fm.bottom = offsetY;
                fm.descent = offsetY;
            }
            return rect.right + paddingPx;
        }
        return super.getSize(paint, text, start, end, fm);
    }

    @Override
    public void draw(Canvas canvas,
                     CharSequence text,
                     int start,
                     int end,
                     float x,
                     int top,
                     int y,
                     int bottom,
                     Paint paint) {
        if (mVerticalAlignment == 2) {
            Drawable b = getDrawable();
            canvas.save();
            // This vertical offset centres the drawable in the line: top 0, bottom 60 and a
            // drawable 40px tall give 10.
            int transY = (bottom - top - b.getBounds().bottom) / 2 + top;
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();

            paint.setColor(Color.WHITE);
            paint.setTextSize(DensityUtils.spToPx(context, 9));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float baseY = (bottom - top - metrics.ascent - metrics.bottom) / 2 + top;
            float textWidth = paint.measureText(text, start, end);
            // Centres the text horizontally: a 60px-wide drawable and 20px of text give offsetX
            // 20.
            float offsetX = (b.getBounds().right - textWidth) / 2;
            // Moves the baseline 3 pixels below the computed midpoint.
            baseY = baseY + 3;
            canvas.drawText(text, start, end, x + offsetX, baseY, paint);
        } else {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        }
    }

}
