/*
 * Read-only record of one won gift: name, image, gift_coin, num and the special flag; since
 * nothing here sets the fields, any value never filled reads null or 0.
 */
package com.valletro.fq.stub.entity;

/**
 * One gift won by opening boxes.
 */
public class BoxGiftResultsBean {
    private String gift_name;
    private String gift_image;
    private int gift_coin;
    private int num;
    private int is_special;  // 1: lucky extra prize

    public String getGift_name() {
        return gift_name;
    }

    public String getGift_image() {
        return gift_image;
    }

    public int getGift_coin() {
        return gift_coin;
    }

    public int getNum() {
        return num;
    }

    public int getIs_special() {
        return is_special;
    }
}
