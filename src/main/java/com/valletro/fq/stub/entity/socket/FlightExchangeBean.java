/*
 * Holds a message id and one ItemsBean of gift and sender details in public fields with no
 * accessors, in the shape of the sample shown below.
 */
package com.valletro.fq.stub.entity.socket;

public class FlightExchangeBean{

    /**
     * msgId : 52
     * items : {"gift_name":"","dukeId":0,"gift_num":6,"isVip":0,"prettyId":0,"nickName":"","gift_image":"","userLevel":0,"userId":"0","showType":1}
     */

    public int msgId;
    public ItemsBean items;

    /**
     * userId is a string here while dukeId and prettyId are ints, matching the sample where it
     * reads "0".
     */
    public static class ItemsBean {
        /**
         * gift_name :
         * dukeId : 0
         * gift_num : 6
         * isVip : 0
         * prettyId : 0
         * nickName :
         * gift_image :
         * userLevel : 0
         * userId : 0
         * showType : 1
         */

        public String gift_name;
        public int dukeId;
        public int gift_num;
        public int isVip;
        public int prettyId;
        public String nickName;
        public String gift_image;
        public int userLevel;
        public String userId;
        public int showType;

    }



}
