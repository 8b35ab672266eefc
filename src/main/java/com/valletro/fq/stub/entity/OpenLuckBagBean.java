/*
 * Holds one image for the opened bag and a list of gains, each a name with an int count.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

/**
 * Result of opening a lucky bag.
 */
public class OpenLuckBagBean {
    private String giftImage;
    private List<GainsBean> gains;

    public String getGiftImage() {
        return giftImage;
    }

    public List<GainsBean> getGains() {
        return gains;
    }

    /**
     * count reads 0 when unset, so an entry with zero can still appear.
     */
    public static class GainsBean {
        private String name;
        private int count;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }
    }
}
