/*
 * A plain holder whose fields the caller fills before passing it to sendPayRequest.
 */
package com.chinaums.pppay.unify;

/**
 * One UMS payment: the pay channel ("02" and so on) and the order's pay data.
 */
public class UnifyPayRequest {
    public String payChannel;

    public String payData;
}
