/*
 * Holds a payment response: a WeChat parameter block reached through a getter and setter, plus a
 * public string for Alipay.
 */
package com.valletro.fq.stub.entity.vip;

import com.google.gson.annotations.SerializedName;

public class VipPayRespData {
    private AppWechatNormalBean app_wechat_normal;

    public AppWechatNormalBean getApp_wechat_normal() {
        return app_wechat_normal;
    }

    public void setApp_wechat_normal(AppWechatNormalBean app_wechat_normal) {
        this.app_wechat_normal = app_wechat_normal;
    }

    public String app_alipay_normal;//支付宝加密签名

    public static class AppWechatNormalBean {//微信支付

        public String appid;
        public String partnerid;
        public String prepayid;
        /**
         * The JSON key is package, a Java reserved word, so Gson maps it onto packageX through
         * SerializedName.
         */
        @SerializedName(value = "package")
        public String packageX;
        public String noncestr;
        /**
         * timestamp is held as a String, not a number, and is passed along as text.
         */
        public String timestamp;
        public String sign;
    }
}
