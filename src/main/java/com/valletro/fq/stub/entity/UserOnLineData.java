/*
 * Describes an online user entry: room and user ids, mode name, intro, profile text, an int sex, a
 * select flag and a list of hot room entries.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class UserOnLineData {

    public String roomId;
    public String userId;
    public String roomModeName; //玩法名字
    public String intro;
    public String avatar;
    public String nickName;
    public int sex;
    public String age;
    public String city;
    public String roomModeTabIcon;
    public boolean isSelect;
    public List<HotRoomsBean.HotroomListBean> hotRoom;
}
