/*
 * Draws expanding circles from the view's centre, each growing from an initial to a maximum radius
 * over a set duration while fading out. Each addWave call timestamps a new Wave; onDraw computes
 * every wave's radius and alpha from elapsed time, drops waves whose time has run out, and redraws
 * every 10 ms while any remain. All waves share one paint, so a colour or style change also
 * affects waves already on screen.
 */
package com.valletro.fq.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.valletro.fq.core.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 自定义水波纹效果
 * 提供可自定义水波纹的最大半径，开始半径，持续时间，插值器等
 */
public class WaveView extends View {
    private List<Wave> waves = new ArrayList<>();

    private float initialRadius;//水波纹初始半径
    private float maxRadius;//水波纹最大半径
    private boolean maxRadiusFromSize;//未设置最大半径时取控件短边的一半
    /**
     * Lifetime of each wave in milliseconds, default 2000.
     */
    private float duration;//水波纹持续时间
    /**
     * Shapes both radius growth and fading; a null replacement falls back to linear.
     */
    private Interpolator interpolator = new LinearInterpolator();
    private int color;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);


    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaveView);
        color = a.getColor(R.styleable.WaveView_waveColor, 0x66FFFFFF);
        // Without waveMaxRadius (made in code, or a layout that sets none) onSizeChanged takes half
        // the view's shorter side, so the ripples spread to the view's edge.
        initialRadius = a.getDimensionPixelSize(R.styleable.WaveView_waveInitialRadius, 0);
        maxRadius = a.getDimensionPixelSize(R.styleable.WaveView_waveMaxRadius, 0);
        maxRadiusFromSize = !a.hasValue(R.styleable.WaveView_waveMaxRadius);
        duration = a.getInt(R.styleable.WaveView_waveDuration, 2000);
        a.recycle();
        setColor(color);
    }

    /**
     * 设置画笔样式
     */
    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputed on each size change only when the layout set no maximum; a 300 x 200 view
        // gives 100.
        if (maxRadiusFromSize) {
            maxRadius = Math.min(w, h) / 2f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Iterator<Wave> iterator = waves.iterator(); iterator.hasNext(); ) {
            Wave w = iterator.next();
            float r = w.getRadius();
            // Waves expire by elapsed time, not by radius; removing through the iterator avoids a
            // ConcurrentModificationException during the loop.
            if (System.currentTimeMillis() - w.startTime < duration) {
                paint.setAlpha(w.getAlpha());
                // getWidth() / 2 is integer division, so an odd size centres on the lower whole
                // pixel.
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, r, paint);
            } else {
                iterator.remove();
            }
        }
        // Redraws are scheduled only while waves remain, so the loop stops once all have expired.
        if (waves.size() > 0) {
            postInvalidateDelayed(10);
        }
    }

    /**
     * 增加水波纹
     */
    public void addWave() {
        Wave wave = new Wave();
        waves.add(wave);
        postInvalidateDelayed(10);
    }

    /**
     * 增加水波纹
     *
     * @param color 水波纹颜色
     */
    public void addWave(int color) {
        Wave wave = new Wave();
        waves.add(wave);
        // The colour goes to the shared paint, so every visible wave takes it.
        setColor(color);
        postInvalidateDelayed(10);
    }

    /**
     * Starts one ripple in the current colour.
     */
    public void start() {
        addWave();
    }

    public void setWaveColor(int color) {
        setColor(color);
    }

    /**
     * Volume of the speaker on this seat, 0 to 100: any sound starts a ripple, silence adds none.
     */
    public void setVoicePrint(int voicePrint) {
        // Each positive value adds a separate wave, so frequent calls stack several ripples.
        if (voicePrint > 0) {
            addWave();
        }
    }

    public void setInterpolator(Interpolator i) {
        this.interpolator = i;
        if (interpolator == null) {
            interpolator = new LinearInterpolator();
        }
    }

    private class Wave {
        private long startTime = System.currentTimeMillis();

        /**
         * 水波纹的透明度随半径增大按插值器递减
         */
        int getAlpha() {
            // normalized is the fraction of the radius range covered: linear, radius 0 to 100, at
            // radius 50 gives 0.5 and alpha 127.
            float normalized = (getRadius() - initialRadius) / (maxRadius - initialRadius);
            return (int) (255 - interpolator.getInterpolation(normalized) * 255);
        }

        /**
         * 计算水波纹半径
         */
        float getRadius() {
            // Example: duration 2000 with 500 ms elapsed gives 0.25, so a linear wave from 0 to
            // 100 has radius 25.
            float normalizedTime = (System.currentTimeMillis() - startTime) * 1.0f / duration;
            return initialRadius + interpolator.getInterpolation(normalizedTime) * (maxRadius
                    - initialRadius);
        }
    }
}
