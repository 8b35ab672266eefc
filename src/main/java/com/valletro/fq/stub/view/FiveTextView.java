/*
 * Draws up to four text pieces side by side in alternating colours and scrolls them leftward as a
 * marquee. configure measures the pieces and works out their start positions, so it must run
 * before startScroll. After startScroll, each onDraw draws the pieces, advances the shared offset
 * and calls invalidate again, which keeps the animation going until the view is gone. super.onDraw
 * still runs after the marquee.
 */
package com.valletro.fq.stub.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

public class FiveTextView extends TextView {
    //以下变量为各段文本的宽度及绘制坐标
    private float pWidth = 0f;
    private float qWidth = 0f;
    private float rWidth = 0f;
    private float sWidth = 0f;
    private float viewWidth = 0f;
    private float scrollX = 0f;
    private float baseline = 0f;
    private float pX = 0f;
    private float qX = 0f;
    private float rX = 0f;
    private float sX = 0f;
    private float resetPoint = 15f;
    private boolean running = false;

    private Paint paintLight = null;
    private Paint paintAccent = null;
    /**
     * Defaults to empty strings, so the measuring and drawing in configure and onDraw never
     * receive null text unless null is passed in.
     */
    private String firstText = "";            //第一段文本内容
    private String connector = "";            //第二段文本内容，如：在
    private String secondText = "";           //第三段文本内容
    private String suffix = "";               //第四段文本内容，如：送出了超级红包，点我前往 >

    private float speed;        //滚动速度

    public FiveTextView(Context context,AttributeSet attributeSet) {
        super(context,attributeSet);
    }

    //初始化文本内容与绘制位置，控件宽度未知时通过WindowManager获取窗体宽度
    public void configure(WindowManager windowManager, String str1, String str3, float scrollSpeed, int spType) {
        paintLight = getPaint();
        paintAccent = getPaint();
        firstText = str1;
        secondText = str3;
        // Type 0 adds a fixed connector and suffix; any other value draws only the first and
        // second texts.
        if (spType==0){
            connector = "在";
            suffix = "送出了超级红包，点我前往 >";
        }else {
            connector = "";
            suffix = "";
        }
        speed = scrollSpeed;
        //测量各段文本的宽度
        pWidth = paintAccent.measureText(firstText);
        qWidth = paintLight.measureText(connector);
        rWidth = paintAccent.measureText(secondText);
        sWidth = paintAccent.measureText(suffix);
        //获取控件宽度
        viewWidth = getWidth();
        // getWidth is 0 before the view is laid out; the display width is then used instead.
        if (viewWidth == 0) {
                Display display = windowManager.getDefaultDisplay();
                viewWidth = (float) display.getWidth();     //获得当前窗体宽度像素
        }
        // With scrollX starting at pWidth, the first piece starts at viewWidth, just off the right
        // edge, and each later piece starts where the previous one ends. Example: viewWidth 1000,
        // pWidth 100, qWidth 20, rWidth 150 put the pieces at 1000, 1100, 1120 and 1270 on the
        // first frame.
        pX = viewWidth + pWidth;
        qX = viewWidth + pWidth * 2 ;
        rX = qX + qWidth;
        sX = rX + rWidth;
        scrollX = pWidth;               //滚动偏移初始为第一段文本的宽度
        // In the same example resetPoint is 2100, so the offset resets once the first piece has
        // moved to x = -1000.
        resetPoint = viewWidth + pX;
        // Approximates the first-line baseline by placing it one text size below the top padding.
        baseline = getTextSize() + getPaddingTop();
    }

    public void startScroll() {
        //开始滚动
        running = true;
        //触发重绘
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (running) {
            //设置画笔颜色
            paintAccent.setARGB(255, 249, 144, 1);
            canvas.drawText(firstText, pX - scrollX, baseline, paintAccent);
            paintLight.setARGB(255, 245, 200, 200);
            canvas.drawText(connector, qX - scrollX, baseline, paintLight);
            paintAccent.setARGB(255, 249, 144, 1);
            canvas.drawText(secondText, rX - scrollX, baseline, paintAccent);
            paintLight.setARGB(255, 245, 200, 200);
            canvas.drawText(suffix, sX - scrollX, baseline, paintLight);
            // speed is in pixels per frame, so the scroll rate depends on how often frames are
            // drawn.
            scrollX += speed;                    //每帧增加滚动偏移，文本左移
            if (scrollX > resetPoint)           //超过重置点后回到初始偏移
            {
                scrollX = pWidth;
            }
            invalidate();
        }
        super.onDraw(canvas);
    }
}
