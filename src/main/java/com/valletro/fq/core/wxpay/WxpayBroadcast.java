/*
 * Carries a WeChat Pay result to listeners inside the same app as a broadcast: sendPayResult puts
 * the integer code under "pay_result" with a fixed action, and WxpayReceiver turns that code into
 * onSuccess or onFailure. The action must match the filter WxpayLauncher registers.
 */
package com.valletro.fq.core.wxpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 微信支付传递广播
 */

public class WxpayBroadcast {
    public static void sendPayResult(Context context, int result) {
        Intent intent = new Intent("com.valletro.fq.wxpay.action");
        intent.setPackage(context.getPackageName());
        intent.putExtra("pay_result", result);
        context.sendBroadcast(intent);
    }

    public static abstract class WxpayReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.valletro.fq.wxpay.action".equals(intent.getAction())) {
                // A missing extra reads as -1, so it and any nonzero code go to onFailure; only 0
                // counts as success.
                int result = intent.getIntExtra("pay_result", -1);
                if (result == 0) {
                    onSuccess();
                } else {
                    onFailure();
                }
            }
        }

        public abstract void onSuccess();

        public abstract void onFailure();
    }
}
