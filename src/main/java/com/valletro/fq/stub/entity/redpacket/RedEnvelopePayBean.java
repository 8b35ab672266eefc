/*
 * Holds the fields of a payment request, all as strings.
 */
package com.valletro.fq.stub.entity.redpacket;

import com.google.gson.annotations.SerializedName;

/**
 * 红包支付Bean
 */

public class RedEnvelopePayBean {
    public String appid;
    public String noncestr;
    /**
     * Gson maps the JSON key package here, since package is a Java keyword and cannot be a field
     * name.
     */
    @SerializedName(value = "package")
    public String packageX;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;
    public String appPayRequest;
}
