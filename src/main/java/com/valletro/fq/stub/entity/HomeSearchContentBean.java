/*
 * Holds search results as two lists. Room rows keep an id, name, image and pretty_room_id as
 * strings. Member rows keep a numeric id, profile fields, flags, a room_id, an online state and a
 * level.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class HomeSearchContentBean {

    public List<RoomListBean> room_list;
    public List<MemberListBean> member_list;

    public static class RoomListBean {
        /**
         * room_name : hah...
         * room_image :
         * pretty_room_id : 9316
         */
        public String id;
        public String room_name;
        public String room_image;
        /**
         * This is a String, while MemberListBean.pretty_id is an int.
         */
        public String pretty_room_id;
    }

    //搜索 用户
    public static class MemberListBean {

        public int id;   //用户ID
        public String avatar;   //头像
        public String nickname; //昵称

        public int pretty_id;     //靓号
        public int duke_id;    //公爵

        public int is_vip;
        public int sex;
        public int room_id;
        public int state_online;    //是否在房间 0不在线 1在线
        public int lv_dengji; //等级
    }
}
