/*
 * Flat public-field record of one user and one gift: ids, levels, VIP flag, room name, gift id,
 * name and URL, with count kept as a String. It does not extend BaseMsg.
 */
package com.valletro.fq.stub.entity.socket.receive;

public class LuckyBoxFlutterMsg {
    public int isVip;
    public String nickName;
    public int prettyId;
    public String roomName;
    public int userId;
    public int userIdentity;
    public int userLevel;
    public String count;
    public int giftId;
    public String giftName;
    public String giftUrl;
}
