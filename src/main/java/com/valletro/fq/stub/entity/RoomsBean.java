/*
 * Holds one page of rooms from a reply: the room list reuses HomeInfo.RoomBean, and PageInfoBean
 * gives the current page and the page count, which a caller compares to decide whether more pages
 * exist.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

/**
 * A page of rooms.
 */
public class RoomsBean {
    private List<HomeInfo.RoomBean> room_list;
    private PageInfoBean pageInfo;

    public List<HomeInfo.RoomBean> getRoom_list() {
        return room_list;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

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
