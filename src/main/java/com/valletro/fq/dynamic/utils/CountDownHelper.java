/*
 * Adds nothing to VoiceCountDownTimer. The text view is updated on each tick and the callback
 * fires once at finish, with the constructor arguments passed straight through.
 */
package com.valletro.fq.dynamic.utils;

import android.widget.TextView;

import com.valletro.fq.stub.shop.PositionCallback;

/**
 * The publish screen's countdown for its recorded clip; it counts down the same way as the feed's
 * voice timer.
 */
public class CountDownHelper extends VoiceCountDownTimer {

    public CountDownHelper(long millisInFuture, long countDownInterval, TextView textView, PositionCallback callback) {
        super(millisInFuture, countDownInterval, textView, callback);
    }
}
