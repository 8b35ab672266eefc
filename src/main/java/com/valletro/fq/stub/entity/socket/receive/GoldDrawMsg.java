/*
 * Draw message on top of BaseMsg: one UserBean and a list of ItemsBean prizes, all public fields
 * with no accessors. Here count and attires are single Strings, whereas other beans use ints or
 * lists for them.
 */
package com.valletro.fq.stub.entity.socket.receive;

import com.valletro.fq.stub.entity.socket.BaseMsg;

import java.util.List;

public class GoldDrawMsg extends BaseMsg{

    public UserBean user;
    public List<ItemsBean> items;


    public static class UserBean {
        public int userLevel;
        public String nickName;
        public int isVip;
        public int prettyId;
        public String attires;
        public int userId;
    }

    public static class ItemsBean {
        public String count;
        public String giftUrl;
        public int userIdentity;
        public String roomName;
        public String giftName;
        public int giftId;
        public int showType;
    }
}
