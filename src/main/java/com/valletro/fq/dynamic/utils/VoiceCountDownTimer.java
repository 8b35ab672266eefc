/*
 * CountDownTimer subclass that writes the remaining time into its text view on each tick; at
 * finish it shows zero and calls the callback once.
 */
package com.valletro.fq.dynamic.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.valletro.fq.stub.shop.PositionCallback;
import com.valletro.fq.stub.utils.TimeUtils;

/**
 * Counts a voice clip down in its text view while it plays, as minutes and seconds. Callers start
 * it one second longer than the clip so the first tick shows the full length.
 */
public class VoiceCountDownTimer extends CountDownTimer {
    private TextView textView;
    private PositionCallback callback;

    public VoiceCountDownTimer(long millisInFuture, long countDownInterval, TextView textView, PositionCallback callback) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (textView != null) {
            // Whole seconds, rounded down. The first tick arrives just under the start value, so
            // 10999 ms shows 10.
            textView.setText(TimeUtils.formatMinutesSeconds((int) (millisUntilFinished / 1000)));
        }
    }

    @Override
    public void onFinish() {
        if (textView != null) {
            textView.setText(TimeUtils.formatMinutesSeconds(0));
        }
        if (callback != null) {
            // Position 0 is reported, then the callback is dropped, so a timer started again does
            // not report a second time.
            callback.onItemSelected(0);
            callback = null;
        }
    }
}
