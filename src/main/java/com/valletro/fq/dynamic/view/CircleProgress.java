/*
 * Ring view drawn in two passes: first a pale full circle, then a rounded arc clockwise from the
 * top whose sweep is the value's share of MAX_VALUE. setValue clamps the value and redraws.
 */
package com.valletro.fq.dynamic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring around the record button that fills as the recording runs: the value is in seconds, one
 * full turn is the recorder's 60 seconds.
 */
public class CircleProgress extends View {
    private static final float MAX_VALUE = 60f;

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float value;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both rings use a 4dp stroke, for example 8 pixels at density 2.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(0xFFEEEEEE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FFA3C3"));
    }

    public void setValue(float value) {
        // Kept within 0 to 60: 75 becomes 60 and -3 becomes 0.
        this.value = Math.max(0, Math.min(MAX_VALUE, value));
        invalidate();
    }

    public void reset() {
        setValue(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke so the line is not cut off at the view's edges.
        float half = progressPaint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // -90 degrees is twelve o'clock; 15 seconds sweeps 360 × 15 / 60 = 90 degrees, a quarter
        // turn.
        canvas.drawArc(oval, -90, 360 * value / MAX_VALUE, false, progressPaint);
    }
}
