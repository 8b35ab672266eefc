/*
 * Holds one prize: the count won, a totalCount and the GiftData with the name and image. All
 * fields can be set.
 */
package com.valletro.fq.stub.entity.socket;

/**
 * A prize in a box or lucky message.
 */
public class SmashBean {
    private int count;
    private int totalCount;
    private GiftData giftData;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public GiftData getGiftData() {
        return giftData;
    }

    public void setGiftData(GiftData giftData) {
        this.giftData = giftData;
    }
}
