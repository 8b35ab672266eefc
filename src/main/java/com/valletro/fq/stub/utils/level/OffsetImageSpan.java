/*
 * An ImageSpan that always centres its drawable vertically in the text line, leaves a pixel gap
 * after it and draws no text. getSize sets the line metrics and width, and draw paints only the
 * drawable. Unlike the label spans, neither method checks the alignment.
 */
package com.valletro.fq.stub.utils.level;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.valletro.fq.core.utils.ApplicationUtils;
import com.valletro.fq.core.utils.DensityUtils;

public class OffsetImageSpan extends ImageSpan {

    private int gapPx;

    public OffsetImageSpan(Drawable b) {
        // 2 = vertically centered alignment
        super(b, 2);
        // Without a context argument the gap is a fixed 2dp, converted with the application
        // context.
        gapPx = DensityUtils.dpToPx(ApplicationUtils.getApplication(), 2);
    }

    public OffsetImageSpan(Context context, int resourceId, int gapDp) {
        super(context, resourceId, 2);
        gapPx = DensityUtils.dpToPx(context, gapDp);
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        // Same metrics as LabelImageSpan: the image height is split around the baseline and
        // shifted up by a quarter of the font height. The width is the right bound plus the gap.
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
        return rect.right + gapPx;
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
        Drawable b = getDrawable();
        canvas.save();
        int transY = (bottom - top - b.getBounds().bottom) / 2 + top;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

}
