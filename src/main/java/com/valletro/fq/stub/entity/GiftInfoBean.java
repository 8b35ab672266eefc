/*
 * Holds the gift panel data: a balance string, three gift lists (active, vip and regular) and a
 * pack list. Everything is read and written through getters and setters.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class GiftInfoBean {

    private String balance;
    private List<GiftBean> active_gift_list;
    private List<GiftBean> vip_gift_list;
    private List<GiftBean> gift_list;

    private List<PackBean> packlist;


    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public List<GiftBean> getActive_gift_list() {
        return active_gift_list;
    }

    public void setActive_gift_list(List<GiftBean> active_gift_list) {
        this.active_gift_list = active_gift_list;
    }

    public List<GiftBean> getVip_gift_list() {
        return vip_gift_list;
    }

    public void setVip_gift_list(List<GiftBean> vip_gift_list) {
        this.vip_gift_list = vip_gift_list;
    }

    /**
     * Reads the gift_list field even though the accessor pair is named Gift_info, so code that
     * looks the list up by the accessor name must use getGift_info.
     */
    public List<GiftBean> getGift_info() {
        return gift_list;
    }

    public void setGift_info(List<GiftBean> gift_list) {
        this.gift_list = gift_list;
    }

    public List<PackBean> getPacklist() {
        return packlist;
    }

    public void setPacklist(List<PackBean> packlist) {
        this.packlist = packlist;
    }
}
