/*
 * Runs a payment through a swappable PayChannel on its own worker thread and sends the PayResult
 * back through the main Looper. The channel is static and shared by every handler, and each pay
 * call reads it once when it starts. The callback is read only at delivery time, so setPayCallback
 * may be called before or during a payment. The handler keeps the Activity it was built with and
 * passes it to the channel on each call.
 */
package com.valletro.fq.core.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts an Alipay payment for a signed order string and reports the outcome on the main thread.
 * The Alipay SDK is not part of this build: the default channel pays nothing and answers
 * "4000" (payment failed), so callers get onPayFailed. A test may install its own channel with
 * setPayChannel to play a paid result.
 */
public class AlipayHandler {

    /** Takes the order string and returns the raw result map (resultStatus, result, memo). */
    public interface PayChannel {
        Map<String, String> pay(Activity activity, String orderInfo);
    }

    public interface PayCallback {
        void onPaySuccess(PayResult payResult);

        void onPayFailed(String msg);
    }

    /**
     * The default channel answers at once with a fixed failing status, memo and empty result, so
     * PayResult.isSuccess is false.
     */
    private static final PayChannel UNAVAILABLE = (activity, orderInfo) -> {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "支付宝不可用");
        result.put("result", "");
        return result;
    };

    /**
     * Volatile, so a channel installed on one thread is seen by a worker started from another.
     */
    private static volatile PayChannel payChannel = UNAVAILABLE;

    /** Installs the channel used by later payments; null restores the unpaid default. */
    public static void setPayChannel(PayChannel channel) {
        payChannel = channel == null ? UNAVAILABLE : channel;
    }

    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PayCallback payCallback;

    public AlipayHandler(Activity activity) {
        this.activity = activity;
    }

    public void setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    /**
     * Pays on a worker thread (the channel blocks); the result reaches the callback set at that
     * time, on the main thread.
     */
    public void pay(final String orderInfo) {
        // Read once before the thread starts, so a setPayChannel call during this payment only
        // affects later payments.
        final PayChannel channel = payChannel;
        // Every call starts its own thread, so overlapping payments run side by side and each
        // delivers separately.
        new Thread(() -> {
            Map<String, String> raw = channel.pay(activity, orderInfo);
            PayResult result = new PayResult(raw);
            mainHandler.post(() -> deliver(result));
        }).start();
    }

    private void deliver(PayResult result) {
        // With no callback set when the result arrives, the result is dropped.
        if (payCallback == null) {
            return;
        }
        if (result.isSuccess()) {
            payCallback.onPaySuccess(result);
        } else {
            String memo = result.getMemo();
            // An empty or null memo gives only the fixed failure text; a memo such as "x" is
            // appended after the full-width colon.
            payCallback.onPayFailed(TextUtils.isEmpty(memo) ? "支付失败" : "支付失败：" + memo);
        }
    }
}
