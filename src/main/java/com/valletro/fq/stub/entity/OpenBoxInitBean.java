/*
 * Read-only panel state: price, hammer count, draw counts, two rates, attire image and name, key
 * name, coin and recent wins. Unset ints and floats read 0, and unset lists read null.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

/**
 * State of the smash-egg (box) panel.
 */
public class OpenBoxInitBean {
    private int price;
    private int hammersNum;
    /**
     * Holds boxed Integers, so a null element would throw when it is unboxed to int.
     */
    private List<Integer> num_init;  // the three draw counts
    private float self_rate;
    private float all_rate;
    private String txk;  // attire image
    private String attireName;
    private String keyName;
    private String coin;
    private List<WinRecordBean> win_record;

    public int getPrice() {
        return price;
    }

    public int getHammersNum() {
        return hammersNum;
    }

    public List<Integer> getNum_init() {
        return num_init;
    }

    public float getSelf_rate() {
        return self_rate;
    }

    public float getAll_rate() {
        return all_rate;
    }

    public String getTxk() {
        return txk;
    }

    public String getAttireName() {
        return attireName;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getCoin() {
        return coin;
    }

    public List<WinRecordBean> getWin_record() {
        return win_record;
    }

    /**
     * One recent win: the winner and the gift are plain strings, with no id or count.
     */
    public static class WinRecordBean {
        private String nickname;
        private String gift;

        public String getNickname() {
            return nickname;
        }

        public String getGift() {
            return gift;
        }
    }
}
