/*
 * Read-only gift record: id, display fields, prices, number, classification and introduction. The
 * coin price is an int while the diamond price is a string, so only the coin price can be summed
 * without parsing; absent values read 0 or null.
 */
package com.valletro.fq.stub.entity;

/**
 * A gift of the gift panel.
 */
public class GiftBean {
    private String gift_id;
    private String gift_name;
    private String gift_image;
    private int gift_coin;
    private String gift_diamond;
    private String gift_tag;
    private int gift_number;
    private String gift_classification;
    private String gift_introduce;

    public String getGift_id() {
        return gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getGift_image() {
        return gift_image;
    }

    public int getGift_coin() {
        return gift_coin;
    }

    public String getGift_diamond() {
        return gift_diamond;
    }

    public String getGift_tag() {
        return gift_tag;
    }

    public int getGift_number() {
        return gift_number;
    }

    public String getGift_classification() {
        return gift_classification;
    }

    public String getGift_introduce() {
        return gift_introduce;
    }
}
