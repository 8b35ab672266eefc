/*
 * Holds a dataFrom string, paging info and a list of AllOnlineListBean rows, each with user
 * fields, room mode fields and a hotRoomList. All members are public fields, and every nested
 * class is an inner class, so each level must be created from an instance of the level above it.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class OnLineUserBean {

    public String dataFrom;
    public PageInfoBean pageInfo;
    public List<AllOnlineListBean> allOnlineList;

    public class PageInfoBean {

        public int totalPage;
        public int page;
        public int pageNum;
    }

    public class AllOnlineListBean {

        public String age;
        public String userId;
        public String avatar;
        public int sex;
        public String intro;
        public String roomId;
        public String nickName;
        public int onlineType;
        public int type; // 1: a user card, 2: a row of hot rooms
        public String roomModeName;
        public String roomModeTabIcon;
        public List<HotRoomListBean> hotRoomList;

        public class HotRoomListBean {

            public String room_id;
            public String user_id;
            public String tab_icon;
            public int room_lock;
            public String room_tags;
            /**
             * visitor_number is a String here, while room_lock and room_mode are ints.
             */
            public String visitor_number;
            public int type;
            public String room_image;
            public String redu;
            public String room_name;
            public String room_type;
            public String nickname;
            public int room_mode;
            public String tag_image;
        }
    }
}
