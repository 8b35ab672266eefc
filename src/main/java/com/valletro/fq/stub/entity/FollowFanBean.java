/*
 * Holds one page of user entries plus its paging numbers; both read null until they are filled.
 * Entries are read-only except status, whose setter lets a caller change one entry in place and
 * redraw it without fetching the page again.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

/**
 * A page of follows or fans.
 */
public class FollowFanBean {
    private List<ListBean> list;
    private PageInfoBean pageInfo;

    public List<ListBean> getList() {
        return list;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    /**
     * One user; room_id is an int that reads 0 when unset, while sex and status are strings
     * compared as text.
     */
    public static class ListBean {
        private String user_id;
        private int room_id;
        private String nickname;
        private String avatar;
        private String intro;
        private String sex;
        private int is_vip;
        private int dukeId;
        private String status;

        public String getUser_id() {
            return user_id;
        }

        public int getRoom_id() {
            return room_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIntro() {
            return intro;
        }

        public String getSex() {
            return sex;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public int getDukeId() {
            return dukeId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * page and totalPage are public and also have getters, so code may read or overwrite them
     * either way.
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
