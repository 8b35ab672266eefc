/*
 * Holds three room lists that share one entry type, with a single page info for all of them.
 * Because the entry type is shared, the same code can render any of the three lists, and a list
 * not sent reads null.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

/**
 * My rooms: created, joined (member) and followed, with the page info.
 */
public class MineRooms {
    private List<MyroomListBean> myroom_list;
    private List<MyroomListBean> myroom_member;
    private List<MyroomListBean> follow_list;
    private PageInfoBean pageInfo;

    public List<MyroomListBean> getMyroom_list() {
        return myroom_list;
    }

    public List<MyroomListBean> getMyroom_member() {
        return myroom_member;
    }

    public List<MyroomListBean> getFollow_list() {
        return follow_list;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    /**
     * One room; every field is a string, so room_id and the flags are compared as text, not as
     * numbers.
     */
    public static class MyroomListBean {
        private String room_id;
        private String room_name;
        private String room_image;
        private String room_type;
        private String room_lock;  // "1": locked
        private String is_live;  // "1": live

        public String getRoom_id() {
            return room_id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getRoom_image() {
            return room_image;
        }

        public String getRoom_type() {
            return room_type;
        }

        public String getRoom_lock() {
            return room_lock;
        }

        public String getIs_live() {
            return is_live;
        }
    }

    /**
     * Public page and totalPage with getters, one instance shared by all three lists of a
     * response.
     */
    public static class PageInfoBean {
        public int page;
        public int totalPage;

        public int getPage() {
            return page;
        }

        public int getTotalPage() {
            return totalPage;
        }
    }
}
