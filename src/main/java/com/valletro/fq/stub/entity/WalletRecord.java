/*
 * Carries one wallet record, with the type, coin amount, description and time, all as strings.
 */
package com.valletro.fq.stub.entity;

/**
 * A wallet record.
 */
public class WalletRecord {
    private String type;  // "expend" or income
    /**
     * The coin amount is text, so a caller must parse it before doing any arithmetic.
     */
    private String coin;
    private String content;
    private String addtime;

    public String getType() {
        return type;
    }

    public String getCoin() {
        return coin;
    }

    public String getContent() {
        return content;
    }

    public String getAddtime() {
        return addtime;
    }
}
