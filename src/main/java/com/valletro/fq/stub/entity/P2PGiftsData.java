/*
 * Holds four separate GiftBean lists and an is_show int on top of what BaseReMsg provides, each
 * through a plain getter and setter.
 */
package com.valletro.fq.stub.entity;

import com.valletro.fq.stub.entity.socket.receive.BaseReMsg;

import java.util.List;

public class P2PGiftsData extends BaseReMsg {


    private List<GiftBean> active_gift_list;
    private List<GiftBean> vip_gift_list;
    private List<GiftBean> free_gift_list;

    /**
     * is_show is an int rather than a boolean, so code treating it as a flag has to decide which
     * values count as shown; it reads 0 until set.
     */
    private int is_show;
    /**
     * The four lists are independent: a GiftBean may appear in more than one, and each list stays
     * null until its setter runs.
     */
    private List<GiftBean> gift_list;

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

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public List<GiftBean> getGift_list() {
        return gift_list;
    }

    public void setGift_list(List<GiftBean> gift_list) {
        this.gift_list = gift_list;
    }

    public List<GiftBean> getFree_gift_list() {
        return free_gift_list;
    }

    public void setFree_gift_list(List<GiftBean> free_gift_list) {
        this.free_gift_list = free_gift_list;
    }
}
