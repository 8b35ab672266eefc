/*
 * Wraps a CountDownTimer that ticks every second and reports to a listener. The view shows nothing
 * by itself; the listener sets the text. Restarting cancels the running timer, and detaching from
 * the window cancels it for good.
 */
package com.valletro.fq.stub.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that counts down seconds: the listener hears every second left (down to 0) and the
 * end.
 */
public class SkipTextView extends AppCompatTextView {

    public interface SkipListener {
        void onTick(SkipTextView skipTextView, long time);

        void onFinish();
    }

    private SkipListener skipListener;
    /**
     * Counted in seconds and read only when startCountdown runs.
     */
    private long skipDuration;
    private CountDownTimer timer;

    public SkipTextView(Context context) {
        super(context);
    }

    public SkipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSkipListener(SkipListener listener) {
        this.skipListener = listener;
    }

    /**
     * Seconds to count down.
     */
    public void setSkipDuration(long seconds) {
        this.skipDuration = seconds;
    }

    /**
     * Starts (or restarts) the countdown.
     */
    public void startCountdown() {
        if (timer != null) {
            timer.cancel();
        }
        // A duration of 0 makes a timer that finishes right away.
        timer = new CountDownTimer(skipDuration * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (skipListener != null) {
                    // The remaining milliseconds come in a little under whole seconds, such as
                    // 4998, so rounding reports 5 rather than 4. For 5 seconds the listener hears
                    // about 5, 4, 3, 2 and 1, then 0 from onFinish.
                    skipListener.onTick(SkipTextView.this, Math.round(millisUntilFinished / 1000.0));
                }
            }

            @Override
            public void onFinish() {
                if (skipListener != null) {
                    // The 0 tick is sent here because CountDownTimer itself does not tick at zero.
                    skipListener.onTick(SkipTextView.this, 0);
                    skipListener.onFinish();
                }
            }
        };
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            // After detaching, no tick or finish arrives; startCountdown builds a new timer.
            timer = null;
        }
    }
}
