package com.valletro.fq.stub.entity;

import java.util.List;

/**
 * Paged hall list of rooms.
 */
public class HomeHallBean {

    public PageInfo pageInfo;
    public List<Room_list> room_list;

    public class PageInfo {
        public int totalPage;
        public int page;
        public int pageNum;
    }

    public class Room_list {
        public String room_name;   //房间名
        public String room_id;  //房间ID
        public String nickname;   //主持人昵称
        public String room_type;  //房间类型
        public String room_image;   //房间图片
        public String tab_icon; //房间类型图标
        public String online;   //红人
        public String room_mode;   //房间模式
        public String room_tags;  //房间标签
        public String tag_image;  //房间标签图片
        /**
         * Lock kind: 1 public, 2 room password, 3 normal encryption, 4 super encryption. It is a
         * string here and an int in HotRoomListBean.
         */
        public String room_lock;  //是否加密(1:公开 2:房密 3:普通加密 4:超级加密)
        public String visitor_number; //围观人数
        public int type;   //加密房密码
        public int redpackets;   //红包
        public String user_id;//房主Id
        /**
         * The element type comes from OnLineUserBean, not from the nested HotRoomListBean below.
         */
        public List<OnLineUserBean.AllOnlineListBean.HotRoomListBean> hotRoomList;//房间情侣列表

        /**
         * Not used by hotRoomList. It is an inner class, not a static one.
         */
        public class HotRoomListBean{
            public String room_name;   //房间名
            public String room_id;  //房间ID
            public String nickname;   //主持人昵称
            public String room_type;  //房间类型
            public String room_image;   //房间图片
            public String tab_icon; //房间类型图标
            public String redu;   //红人
            public int room_mode;   //房间模式
            public String room_tags;  //房间标签
            public String tag_image;  //房间标签图片
            public int room_lock;//是否加密(1:公开 2:房密 3:普通加密 4:超级加密)
            public String visitor_number;//围观人数
            public int type;   //加密房密码
            public String user_id;//房主id
        }        
    }
}
