/*
 * Draws a row of rounded vertical bars standing on the bottom padding line and animates their
 * heights like a level meter while attached to a window. Attributes set bar colour, count, width,
 * gap and tick delay. onMeasure fits the width to the bars when it is not fixed, onLayout seeds
 * random heights, and a handler redraws on each tick with heights taken from a shifting sine wave.
 * Attaching starts the ticks and detaching stops them.
 */
package com.valletro.fq.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.valletro.fq.core.R;
import com.valletro.fq.core.utils.DensityUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 自定义播放动画
 */

public class VoicePlaying extends View {

    private Paint paint;
    private int pointerColor; //指针颜色
    private float pointerWidth; //指针单个宽度
    private float pointerPadding; //指针间隔
    private int pointerCount; //指针个数
    private List<Pointer> pointers; //指针集合
    private RectF rect; //指针矩形
    private float baseline; // 绘图基线
    /**
     * Delay in milliseconds between animation ticks; a larger value is slower, default 50.
     */
    private int speed; //运动速度
    /**
     * Advanced by 0.1 each tick; bar i uses phase + i, so neighbouring bars are one radian apart.
     */
    private float phase; //相位
    private boolean running = false; //动画状态标识

    public VoicePlaying(Context context) {
        this(context, null);
    }

    public VoicePlaying(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoicePlaying(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VoicePlaying);
        pointerColor = ta.getColor(R.styleable.VoicePlaying_pointer_color, Color.RED);
        pointerCount = ta.getInt(R.styleable.VoicePlaying_pointer_num, 4);
        // Bar width and gap default to 5 dp converted to pixels.
        pointerWidth = ta.getDimensionPixelSize(R.styleable.VoicePlaying_pointer_width, DensityUtils.dp2px(getContext(), 5f));
        pointerPadding = ta.getDimensionPixelSize(R.styleable.VoicePlaying_pointer_padding, DensityUtils.dp2px(getContext(), 5f));
        speed = ta.getInt(R.styleable.VoicePlaying_pointer_speed, 50);
        ta.recycle();

        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true); //去锯齿
        paint.setColor(pointerColor);
        pointers = new ArrayList<>();
        rect = new RectF();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Bars grow upward from the top edge of the bottom padding.
        baseline = getHeight() - getPaddingBottom();
        Random random = new Random();

        if (pointers != null) {
            pointers.clear();
        }
        for (int i = 0; i < pointerCount; i++) {
            // Starting heights are random tenths of the drawable height: with 200 px available,
            // nextInt(10) + 1 gives 20 to 200 px. The bars are rebuilt on every layout pass.
            pointers.add(new Pointer((float) (0.1 * (random.nextInt(10) + 1) * (getHeight() - getPaddingBottom() - getPaddingTop()))));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int w = MeasureSpec.getSize(widthMeasureSpec);
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
            // With AT_MOST or UNSPECIFIED width the view asks for just the bars' width: 4 bars of
            // 10 px with 10 px gaps give 4*10 + 3*10 = 70; padding is not added.
            w = (int) ((pointerWidth * pointerCount) + (pointerCount - 1) * pointerPadding + 0.5f);
        }
        // The width is always passed on as EXACTLY, so with an EXACTLY spec the parent's size is
        // kept.
        w = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
        super.onMeasure(w, heightMeasureSpec);
    }

    private float pointerX;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //a.绘制第一个指针的左边界
        pointerX = 0f + getPaddingLeft();
        for (int i = 0; i < pointers.size(); i++) {
            //c.设置指针矩形
            rect.set(pointerX,
                    baseline - pointers.get(i).getHeight(),
                    pointerX + pointerWidth,
                    baseline);
            //d.绘制指针
            canvas.drawRoundRect(rect, pointerWidth / 2f, pointerWidth / 2f, paint);
            //e.绘制下一个指针的左边界
            pointerX += pointerWidth + pointerPadding;
        }


    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    //当view从窗口去除的时候调用
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @SuppressLint("HandlerLeak")
    private WeakHandler animationHandler = new WeakHandler(this) {
        @Override
        public void onTick(final VoicePlaying view, Message msg) {
            for (int i = 0; i < pointers.size(); i++) {
                // Height is |sin(phase + i)| times the space between top padding and baseline, so
                // each bar ranges from zero to full height; at phase 0 bar 1 gets sin(1), about
                // 0.84 of it.
                float height = (float) Math.abs(Math.sin(phase + i));
                pointers.get(i).setHeight(height * (baseline - getPaddingTop()));
            }

            invalidate();

            phase += 0.1;

            //mark a repeat
            if (running) {
                // Rescheduling only while running lets stopAnimation end the loop even when a tick
                // is already executing.
                sendEmptyMessageDelayed(0, speed);
            }
        }
    };

    public void startAnimation() {
        // The guard keeps repeated calls from queuing parallel tick loops; phase restarts at 0.
        if (!running) {
            phase = 0f;
            animationHandler.sendEmptyMessageDelayed(0, speed);
            running = true;
        }
    }

    public void stopAnimation() {
        running = false;
        // Removing all callbacks and messages drops any pending tick; the invalidate then redraws
        // the last heights.
        animationHandler.removeCallbacksAndMessages(null);
        invalidate();
    }

    abstract static class WeakHandler extends Handler {
        private WeakReference<VoicePlaying> ref;

        public WeakHandler(VoicePlaying view) {
            ref = new WeakReference<VoicePlaying>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            // Ticks reach onTick only while the view is still referenced elsewhere.
            if (ref.get() != null)
                onTick(ref.get(), msg);
        }

        public abstract void onTick(VoicePlaying view, Message msg);
    }

    public class Pointer {

        private float height;

        public Pointer(float height) {
            this.height = height;
        }

        public float getHeight() {
            return height;
        }

        public void setHeight(float height) {
            this.height = height;
        }
    }

}
