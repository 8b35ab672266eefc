/*
 * Holds one gift send from the gift panel: which gift, its price fields, how many, whether it goes
 * to the whole mic row, whether it is paid from the bag, and the target seats. Every field has a
 * setter, so the panel fills the object field by field before it is sent. The micros list pairs
 * each mic seat with the id of the user to receive the gift.
 */
package com.valletro.fq.stub.entity.socket;

import java.util.List;

/**
 * A gift send from the gift panel to one or more mic seats.
 */
public class MultiSend {
    private String giftId;
    private String giftName;
    private String giftUrl;
    /**
     * gift_diamond and coin are kept as strings, not numbers, so callers must format or parse them
     * themselves.
     */
    private String gift_diamond;
    private String coin;
    private int count;
    private boolean wholeMicro;
    private boolean useBag;
    /**
     * This holds one GiveGiftsMicros entry per target seat. The list is stored as given by
     * setMicros, so it is the caller's list that is kept.
     */
    private List<GiveGiftsMicros> micros;

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getGift_diamond() {
        return gift_diamond;
    }

    public void setGift_diamond(String gift_diamond) {
        this.gift_diamond = gift_diamond;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isWholeMicro() {
        return wholeMicro;
    }

    public void setWholeMicro(boolean wholeMicro) {
        this.wholeMicro = wholeMicro;
    }

    public boolean isUseBag() {
        return useBag;
    }

    public void setUseBag(boolean useBag) {
        this.useBag = useBag;
    }

    public List<GiveGiftsMicros> getMicros() {
        return micros;
    }

    public void setMicros(List<GiveGiftsMicros> micros) {
        this.micros = micros;
    }

    /**
     * One target of a send: the mic seat number and the receiving user's id, kept as a string here
     * even though other beans use int user ids.
     */
    public static class GiveGiftsMicros {
        private int micId;
        private String toUserid;

        public int getMicId() {
            return micId;
        }

        public void setMicId(int micId) {
            this.micId = micId;
        }

        public String getToUserid() {
            return toUserid;
        }

        public void setToUserid(String toUserid) {
            this.toUserid = toUserid;
        }
    }
}
