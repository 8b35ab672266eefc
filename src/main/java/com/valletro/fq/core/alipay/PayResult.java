/*
 * Wraps the raw map a payment channel returns and reads its three keys once, in the constructor.
 */
package com.valletro.fq.core.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result of one Alipay payment: resultStatus ("9000" paid), result and memo as the payment
 * channel returned them.
 */
public class PayResult {

    public static final String STATUS_SUCCESS = "9000";

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, so isSuccess is false and toString prints
        // "null" for each.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public boolean isSuccess() {
        // TextUtils.equals allows null, so a missing status is simply unpaid; "9000" gives true
        // and any other code gives false.
        return TextUtils.equals(resultStatus, STATUS_SUCCESS);
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
