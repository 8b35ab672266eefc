/*
 * Holds one page of greetings from other users, together with a readCount for the page. Each
 * ListBean is one greeting with the sender's id, name, avatar, sex, text, time and read flag, and
 * PageInfoBean gives the current page and the page count.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

/**
 * A page of greetings, with the unread count.
 */
public class SayHelloBean {
    private int readCount;
    private List<ListBean> list;
    private PageInfoBean pageInfo;

    public int getReadCount() {
        return readCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public static class ListBean {
        private int user_id;
        private String nickname;
        private String avatar;
        private int sex;
        private String saydesc;
        private String attention_time;  // yyyy-MM-dd HH:mm:ss
        private boolean is_read;

        public int getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getSex() {
            return sex;
        }

        public String getSaydesc() {
            return saydesc;
        }

        public String getAttention_time() {
            return attention_time;
        }

        public boolean isIs_read() {
            return is_read;
        }

        /**
         * This is the only setter in the file, so a caller can change an item's read state after
         * parsing. readCount is a separate field that this setter never touches, so the two can
         * drift apart.
         */
        public void setIs_read(boolean is_read) {
            this.is_read = is_read;
        }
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
