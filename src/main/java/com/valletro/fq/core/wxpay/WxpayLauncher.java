/*
 * Sends a WeChat Pay request built from a set of order fields and lets callers listen for the
 * result. PayParams is a fluent holder whose build() wraps it in a launcher. pay() stores the
 * context, creates the SDK API, registers it with the app id from PayParams, then sends the
 * request on a new thread. registerReceiver and unregisterReceiver use the context stored by
 * setContext or pay, so one of those must run first.
 */
package com.valletro.fq.core.wxpay;

import android.content.Context;
import android.content.IntentFilter;

import android.os.Build;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxpayLauncher {
    /**
     * Set in pay() before the sending thread starts, which is what lets startPay use it.
     */
    private IWXAPI api;
    private PayParams params;
    private Context context;

    public static class PayParams {
        private String appId;
        private String partnerId;

        private String prepayId;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public WxpayLauncher build() {
            return new WxpayLauncher(this);
        }

        public String getAppId() {
            return appId;
        }

        public PayParams setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public PayParams setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public PayParams setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public PayParams setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public PayParams setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public PayParams setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public String getSign() {
            return sign;
        }

        public PayParams setSign(String sign) {
            this.sign = sign;
            return this;
        }
    }

    public WxpayLauncher(PayParams params) {
        this.params = params;
    }

    /**
     * Sets the context the receiver methods use, for registering before pay is called.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public void pay(Context context) {
        this.context = context;
        // No app id is given here; the id is supplied from PayParams by registerApp on the next
        // line.
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(params.getAppId());

        // sendReq runs on a separate thread, so pay returns to the caller without waiting for it.
        Runnable payRunnable = () -> startPay();
        Thread thread = new Thread(payRunnable);
        thread.start();
    }

    private void startPay() {
        // Each PayParams value is copied one-to-one onto the request; a null field is passed on as
        // null.
        PayReq req = new PayReq();
        req.appId = params.getAppId();
        req.partnerId = params.getPartnerId();
        req.prepayId = params.getPrepayId();
        req.packageValue = params.getPackageValue();
        req.nonceStr = params.getNonceStr();
        req.timeStamp = params.getTimeStamp();
        req.sign = params.getSign();
        api.sendReq(req);
    }

    public void registerReceiver(WxpayBroadcast.WxpayReceiver receiver) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.valletro.fq.wxpay.action");
        // Android 13 (TIRAMISU) added the flag overload; RECEIVER_NOT_EXPORTED keeps broadcasts
        // from other apps out, which matches the package-scoped send in WxpayBroadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public void unregisterReceiver(WxpayBroadcast.WxpayReceiver receiver) {
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the catch logs it instead, so calling this twice does not crash.
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
