/*
 * Holds a payment payload as public text fields for several pay routes plus a nested object of app
 * pay parameters; only now_pay_data also has accessors.
 */
package com.valletro.fq.stub.entity;

import com.google.gson.annotations.SerializedName;

public class PayBean {
    public String now_pay_data;
    public String appPayRequest;
    public String app_h5_order_url;
    public String app_alipay_normal;
    public AppWechatNormalBean app_wechat_normal;
    public PayBean() {
    }

    public String getNow_pay_data() {
        return now_pay_data;
    }

    public void setNow_pay_data(String now_pay_data) {
        this.now_pay_data = now_pay_data;
    }


    public static class AppWechatNormalBean {
        public String appid;
        public String noncestr;
        public String partnerid;
        public String prepayid;
        /**
         * package is a Java keyword, so the field is named packageX and Gson's SerializedName maps
         * the JSON key package onto it.
         */
        @SerializedName("package")
        public String packageX;
        public String timestamp;
        public String sign;
    }
}
