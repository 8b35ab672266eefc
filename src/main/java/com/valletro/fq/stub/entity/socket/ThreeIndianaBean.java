/*
 * Message with a public msgId and one nested ItemsBean that gives gift name, count and image, the
 * user's ids, level and VIP flag, plus a show type and type id. All fields are public, with no
 * accessors.
 */
package com.valletro.fq.stub.entity.socket;

public class ThreeIndianaBean  {

    public ItemsBean items;
    public int msgId;

    public static class ItemsBean {

        public String giftName;
        public int giftCount;
        public String giftImage;
        public int dukeId;
        public int isVip;
        public String nickName;
        public int prettyId;
        public int showType;
        public String typeId;
        public int userId;
        public int userLevel;
    }
}
