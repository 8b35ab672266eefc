/*
 * Draws a vertical progress bar as an optional rounded border with a solid inner fill, then a
 * rounded bar rising from the bottom by the progress value, optionally with a gradient. Attributes
 * are read once by the constructor, onMeasure keeps the measured size, onDraw uses both, and
 * setProgress clamps the value and asks for a redraw. postInvalidate lets setProgress be called
 * from any thread.
 */
package com.valletro.fq.stub.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.valletro.fq.stub.R;

public class VerticalProgressA extends View {
    private Paint paint;
    private RectF rect;
    private int radius;
    private int viewWidth,viewHeight,borderWidth,endColor,startColor,borderColor,solidColor;
    private boolean borderEnable,gradientEnable;

    public VerticalProgressA(Context context) {
        super(context);
        readAttributes(context,null);
    }
    public VerticalProgressA(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context,attrs);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取宽与高
        viewWidth = getMeasuredWidth()-1;
        // One pixel less than the measured size, so a 100x200 view draws within 99x199.
        viewHeight = getMeasuredHeight()-1;
    }
    private void readAttributes(Context context, AttributeSet attrs){
        TypedArray typedArray =null;
        // Built from code without attributes, the fields keep Java defaults: radius 0, border and
        // gradient off.
        if (attrs!=null){
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.verticalProgress);
            radius = typedArray.getInt(R.styleable.verticalProgress_progress_radius, 0);
            borderEnable = typedArray.getBoolean(R.styleable.verticalProgress_progress_border_enable, true);
            gradientEnable = typedArray.getBoolean(R.styleable.verticalProgress_progress_gradient_enable, true);
            // Colors are stored as resource ids, not color values; onDraw resolves them with
            // getColor each time it draws.
            startColor = typedArray.getResourceId(R.styleable.verticalProgress_progress_start_color, R.color.FFFB600);
            solidColor = typedArray.getResourceId(R.styleable.verticalProgress_progress_solid_color, R.color.F2b2556);
            endColor = typedArray.getResourceId(R.styleable.verticalProgress_progress_end_color, R.color.FF46806);
            borderColor = typedArray.getResourceId(R.styleable.verticalProgress_progress_border_color, R.color.FFFEF6A);
            // Read as a dimension in pixels and used as the inset; the default is 1
            // pixel.
            borderWidth = typedArray.getDimensionPixelSize(R.styleable.verticalProgress_progress_border_width, 1);
        }
        if (typedArray != null) {
            typedArray.recycle();
        }
        rect = new RectF();
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(radius==0){
            // A radius of 0 becomes half the drawn width, rounding the ends fully, e.g. 99/2 = 49;
            // once set it stays for later draws.
            radius = viewWidth/2;
        }
        if(borderEnable) {
            rect.set(0, 0, viewWidth, viewHeight);
            paint.setColor(getResources().getColor(borderColor));
            canvas.drawRoundRect(rect, radius, radius, paint);
            paint.setColor(getResources().getColor(solidColor));
            // The solid fill is inset by borderWidth on every side so the border color shows only
            // as a frame.
            rect.set(borderWidth, borderWidth, viewWidth-borderWidth, viewHeight-borderWidth);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        // At progress 0 only the border, if enabled, is drawn.
        if(progress==0)return;
        float ppro = progress / maxProgress;
        // The top is measured against 100 and the sides and bottom use a fixed 2-pixel inset, e.g.
        // viewHeight 199 and progress 50 give a bar from y=101.5 down to 197.
        rect.set(2, viewHeight-progress/100f*viewHeight + 2, viewWidth - 2, viewHeight - 2);
        // Without a gradient the bar keeps the paint's last color, which is the solid color when
        // the border was drawn.
        if (gradientEnable) {
            LinearGradient rvGradient = new LinearGradient(0, 0, viewWidth * ppro, viewHeight, getResources().getColor(endColor), getResources().getColor(startColor), Shader.TileMode.CLAMP);
            paint.setShader( rvGradient);
        }
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Clearing the shader keeps the next draw's border from being painted with this gradient.
        paint.setShader(null);
    }
    /**
     * Starts at 10 out of a maximum of 100.
     */
    private int progress = 10,maxProgress = 100;
    public void setProgress(int progress) {
        // Only values above the maximum are clamped; smaller and negative values are stored as
        // given.
        this.progress = progress> maxProgress ? maxProgress:progress;
        postInvalidate();
    }
}
