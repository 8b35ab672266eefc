/*
 * Holds one page of profile visitors. Each HistoryListBean keeps every value as a string,
 * including sex, the visit time ctime and the follow flag isAttention. PageInfo gives the current
 * page and the page count.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

/**
 * A page of profile visitors.
 */
public class VisitorBean {
    private List<HistoryListBean> history_list;
    /**
     * This nested type is named PageInfo here, unlike PageInfoBean in the other page beans, but it
     * has the same two fields.
     */
    private PageInfo pageInfo;

    public List<HistoryListBean> getHistory_list() {
        return history_list;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public static class HistoryListBean {
        private String user_id;
        private String nickname;
        private String avatar;
        private String sex;
        private String ctime;
        private String isAttention;  // "true" or "false"

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSex() {
            return sex;
        }

        public String getCtime() {
            return ctime;
        }

        public String getIsAttention() {
            return isAttention;
        }

        /**
         * This is the only setter, so a caller can change the follow state of one visitor after
         * parsing. It takes a string, so the text form must be written, not a boolean.
         */
        public void setIsAttention(String isAttention) {
            this.isAttention = isAttention;
        }
    }

    public static class PageInfo {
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
