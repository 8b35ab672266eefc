/*
 * Public-field payload with a box count, one UserBean and a list of ItemsBean prizes. Unlike
 * LuckyBoxFlutterMsg, it keeps user and gift apart, and its count is an int.
 */
package com.valletro.fq.stub.entity.socket.receive;

import java.util.List;

public class LuckyBoxMsg {
    public List<ItemsBean>  items;
    public UserBean user;
    public int boxCount;

    public static class ItemsBean {

        public int count;
        public int giftId;
        public String giftName;
        public String giftUrl;
        public String roomName;
        public int showType;

    }

    public static class UserBean {
        public int isVip;
        public String nickName;
        public int prettyId;
        public int userId;
        public int userIdentity;
        public int userLevel;

    }


}
