/*
 * Holds a hot room list whose rows carry the id, image, name, redu and type icon, all as strings.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class HotRoomsBean {

    public List<HotroomListBean> hotroom_list;

    public static class HotroomListBean {
        /**
         * room_id : 321
         * room_image :
         * room_name :
         * redu : 20
         */

        public String room_id;
        public String room_image;
        public String room_name;
        public String redu;
        public String tab_icon; //房间类型图标

    }
}
