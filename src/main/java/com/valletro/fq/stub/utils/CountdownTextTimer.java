/*
 * Counts down on a TextView, usually a "get verification code" button. The constructor disables
 * clicks. Each tick shows the whole seconds left. onFinish restores the label and clickability,
 * then fires the callback once.
 */
package com.valletro.fq.stub.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.valletro.fq.stub.shop.PositionCallback;

public class CountdownTextTimer extends CountDownTimer {
    private TextView textView;
    PositionCallback callback;

    public CountdownTextTimer(long millisInFuture, long countDownInterval, TextView textView, PositionCallback callback) {
        super(millisInFuture, countDownInterval);
        if (textView != null) {
            this.textView = textView;
            this.textView.setClickable(false);
        }
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (textView != null)
            textView.setText(millisUntilFinished / 1000 + "s");                //设置倒计时时间
    }

    @Override
    public void onFinish() {
        if (textView != null) {
            textView.setText("获取验证码");
            textView.setClickable(true);
        }
        if (callback != null) {
            callback.onItemSelected(2);
            // Clearing the reference means the callback fires at most once, even if onFinish runs
            // again.
            callback = null;
        }
        cancel();
    }
}
