/*
 * Holds five string values with plain setters and getters. It has no validation, and every field
 * stays null until it is set.
 */
package com.valletro.fq.stub.entity;

public class AppDataBean {

    private String weixin;
    private String weibo;
    private String zizhi;
    private String fuwu;
    private String email;

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    public void setZizhi(String zizhi) {
        this.zizhi = zizhi;
    }

    public void setFuwu(String fuwu) {
        this.fuwu = fuwu;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getWeibo() {
        return weibo;
    }

    public String getZizhi() {
        return zizhi;
    }

    public String getFuwu() {
        return fuwu;
    }

    public String getEmail() {
        return email;
    }
}
