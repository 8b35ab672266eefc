/*
 * An ImageSpan that draws its drawable as a badge within a line of text and paints the span's own
 * characters over it in a caller-chosen color at 8sp. getSize sets the line metrics and width, and
 * draw centres the drawable vertically and lays the text on it. Any alignment other than 2 uses
 * the plain ImageSpan behavior.
 */
package com.valletro.fq.stub.utils.level;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.valletro.fq.core.utils.DensityUtils;

public class ColoredLabelImageSpan extends ImageSpan {

    /**
     * Held so draw can convert the 8sp text size at paint time.
     */
    private Context context;
    private int paddingPx;
    private int textColor;

    public ColoredLabelImageSpan(Drawable b, Context context, int textColor) {
        // 2 = vertically centered alignment
        super(b, 2);
        this.context = context;
        paddingPx = DensityUtils.dpToPx(this.context, 2);
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        // The metrics split the image height around the baseline, shifted up by a third of the
        // font height: a 40px image with a 30px font gives ascent -30 and descent 10. The width is
        // the drawable's right bound plus 2dp of padding.
        if (mVerticalAlignment == 2) {
            Rect rect = getDrawable().getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int imageHeight = rect.bottom - rect.top;
                int offsetY = imageHeight / 2 - fontHeight / 3;
                fm.ascent = -imageHeight / 2 - fontHeight / 3;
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
            int transY = (bottom - top - b.getBounds().bottom) / 2 + top;
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();

            paint.setColor(textColor);
            paint.setTextSize(DensityUtils.spToPx(context, 8));
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float baseY = (bottom - top - metrics.ascent - metrics.bottom) / 1.9f + top;
            float textWidth = paint.measureText(text, start, end);
            // Centres the text on a point two thirds of the way across the badge: a 60px-wide
            // badge and 20px of text give offsetX 30.
            float offsetX = (b.getBounds().right / 1.5f - textWidth / 2);
            canvas.drawText(text, start, end, x + offsetX, baseY, paint);
        } else {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        }
    }

}
