package com.chinaums.pppay.unify;

/**
 * The app's listener for a UMS payment's result: a(resultCode, resultInfo), "0000" when paid.
 */
public interface a_2 {
    /**
     * Called by UnifyPayPlugin.onPayResult, and only while a listener is set.
     */
    void a(String resultCode, String resultInfo);
}
