/*
 * Carries two prize lists, one per pool, each entry a nested class with the same three fields. The
 * two entry classes are separate types with identical shape, so a list of one cannot be passed
 * where the other is expected, and either list reads null if it is never set.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

/**
 * Prizes of the gold and silver box pools.
 */
public class BoxJackPotBean {
    private List<GoldPoolBean> gold_pool;
    private List<SilverPoolBean> silver_pool;

    public List<GoldPoolBean> getGold_pool() {
        return gold_pool;
    }

    public List<SilverPoolBean> getSilver_pool() {
        return silver_pool;
    }

    /**
     * One gold pool entry, holding display data only and no count.
     */
    public static class GoldPoolBean {
        private String gift_name;
        private String gift_image;
        private int gift_coin;

        public String getGift_name() {
            return gift_name;
        }

        public String getGift_image() {
            return gift_image;
        }

        public int getGift_coin() {
            return gift_coin;
        }
    }

    public static class SilverPoolBean {
        private String gift_name;
        private String gift_image;
        private int gift_coin;

        public String getGift_name() {
            return gift_name;
        }

        public String getGift_image() {
            return gift_image;
        }

        public int getGift_coin() {
            return gift_coin;
        }
    }
}
