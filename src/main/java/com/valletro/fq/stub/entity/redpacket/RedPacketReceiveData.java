/*
 * Holds the outcome of receiving a red packet, a count and the coins gained, each with a plain
 * getter and setter.
 */
package com.valletro.fq.stub.entity.redpacket;

public class RedPacketReceiveData {

    private int count;
    private int get_coin;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getGet_coin() {
        return get_coin;
    }

    public void setGet_coin(int get_coin) {
        this.get_coin = get_coin;
    }
}
