/*
 * Holds a smash reply: an int Success code, a Harmmers count and the SmashBean gifts, each behind
 * a getter/setter pair. Unlike SmashEggBean, it does not extend BaseMsg.
 */
package com.valletro.fq.stub.entity.socket;

import java.util.List;

public class SmashResultBean {

    private int Success;
    private int Harmmers;
    private List<SmashBean> Gifts;

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int Success) {
        this.Success = Success;
    }

    public int getHarmmers() {
        return Harmmers;
    }

    public void setHarmmers(int Harmmers) {
        this.Harmmers = Harmmers;
    }

    public List<SmashBean> getGifts() {
        return Gifts;
    }

    public void setGifts(List<SmashBean> Gifts) {
        this.Gifts = Gifts;
    }
}
