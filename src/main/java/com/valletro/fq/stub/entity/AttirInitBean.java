/*
 * Holds both balances as strings, so any arithmetic needs parsing first, and an absent balance
 * reads as null.
 */
package com.valletro.fq.stub.entity;

/**
 * Balances shown at the top of the dress-up shop.
 */
public class AttirInitBean {
    private String coin;
    private String diamond;

    public String getCoin() {
        return coin;
    }

    public String getDiamond() {
        return diamond;
    }
}
