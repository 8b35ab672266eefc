/*
 * Carries a batch of per-seat heart values on top of BaseMsg as a list of entries, each pairing a
 * mic id with its value in the shape of the sample below.
 */
package com.valletro.fq.stub.entity.socket;

import java.util.List;

/**
 * 方寸
 */

public class HeartValueBean extends BaseMsg {

    /**
     * HeartValueList : [{"micId":23,"HeartValue":1}]
     */

    private List<HeartValueListBean> HeartValueList;

    /**
     * Returns null until a list has been set.
     */
    public List<HeartValueListBean> getHeartValueList() {
        return HeartValueList;
    }

    public void setHeartValueList(List<HeartValueListBean> HeartValueList) {
        this.HeartValueList = HeartValueList;
    }

    public static class HeartValueListBean {
        /**
         * micId : 23
         * HeartValue : 1
         */

        private int micId;
        /**
         * Stored as a long, so values past the int range are kept, while micId stays an int.
         */
        private long HeartValue;

        public int getMicId() {
            return micId;
        }

        public void setMicId(int micId) {
            this.micId = micId;
        }

        public long getHeartValue() {
            return HeartValue;
        }

        public void setHeartValue(long HeartValue) {
            this.HeartValue = HeartValue;
        }
    }

}
