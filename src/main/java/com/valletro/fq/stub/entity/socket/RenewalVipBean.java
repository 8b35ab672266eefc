/*
 * Holds a vip renewal notice: a message id plus one ItemsBean with the vip type and status codes
 * and the user's id, name, level and display type, all in public fields with no accessors.
 */
package com.valletro.fq.stub.entity.socket;

/**
 * 贵族续费通知
 */
public class RenewalVipBean {

    /**
     * msgId : 27
     * items : {"vipType":7000,"dukeId":0,"vipStatus":1,"prettyId":0,"nickName":"","userLevel":1,"userId":"0","showType":1}
     */

    public int msgId;
    public ItemsBean items;

    public static class ItemsBean {
        /**
         * vipType : 7000
         * dukeId : 0
         * vipStatus : 1
         * prettyId : 0
         * nickName :
         * userLevel : 1
         * userId : 0
         * showType : 1
         */

        public int vipType;
        public int dukeId;
        public int vipStatus;
        public int prettyId;
        public String nickName;
        public int userLevel;
        /**
         * Held as text, unlike the int ids beside it.
         */
        public String userId;
        public int showType;
    }
}
