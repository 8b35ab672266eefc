/*
 * Holds wallet figures (coin, diamond, scale, today's earnings, coin scale and a scale note), all
 * as strings behind plain getters and setters.
 */
package com.valletro.fq.stub.entity;

public class WalletBean {


    /**
     * Every amount here is a String, so any sum or comparison needs the caller to parse it, and an
     * unset field is null and must be checked first.
     */
    private String coin;
    private String diamond;//砖石
    /**
     * scale and coin_scale are separate fields; nothing here converts between them.
     */
    private String scale;
    private String todayearnings;
    private String coin_scale;
    private String scaleDoc;

    public String getCoin_scale() {
        return coin_scale;
    }

    public void setCoin_scale(String coin_scale) {
        this.coin_scale = coin_scale;
    }

    public String getScaleDoc() {
        return scaleDoc;
    }

    public void setScaleDoc(String scaleDoc) {
        this.scaleDoc = scaleDoc;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getTodayearnings() {
        return todayearnings;
    }

    public void setTodayearnings(String todayearnings) {
        this.todayearnings = todayearnings;
    }
}
