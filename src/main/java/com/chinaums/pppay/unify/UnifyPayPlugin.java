package com.chinaums.pppay.unify;

import android.content.Context;

/**
 * The UMS unified pay plugin. Its pay clients are not in this app: a request is answered
 * "1003" (pay client not installed), so nothing is paid here. A made payment is reported only
 * through onPayResult by a caller outside the plugin (a test).
 */
public final class UnifyPayPlugin {
    public static final String RESULT_NOT_INSTALLED = "1003";

    private static UnifyPayPlugin instance;

    private final Context context;

    private a_2 listener;

    private UnifyPayPlugin(Context context) {
        this.context = context;
    }

    /**
     * The first call fixes the instance and its context, and later calls ignore their argument.
     * The application context is kept, not the caller's, so the singleton holds no screen; a null
     * first context stays null for good.
     */
    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin(context == null ? null : context.getApplicationContext());
        }
        return instance;
    }

    public void setListener(a_2 listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        // Answers on the caller's thread before returning, without reading the request, so the
        // listener has its "1003" result by the time sendPayRequest ends.
        onPayResult(RESULT_NOT_INSTALLED, "支付客户端未安装");
    }

    public void onPayResult(String resultCode, String resultInfo) {
        if (listener != null) {
            listener.a(resultCode, resultInfo);
        }
    }
}
