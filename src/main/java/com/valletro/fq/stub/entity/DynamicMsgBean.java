/*
 * Holds a page of reply messages: a PageInfoEntity with paging counters and a list of
 * Reply_listEntity rows. Each row is read and written only through its getters and setters. Both
 * nested types are inner (non-static) classes, so code that builds them by hand needs an enclosing
 * DynamicMsgBean, as in bean.new Reply_listEntity(). Unset int fields read 0 and unset String
 * fields read null, so a missing value and a real 0 look the same.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class DynamicMsgBean {

    /**
     * Null until setPageInfo is called; callers must check it before reading page counts.
     */
    private PageInfoEntity pageInfo;
    /**
     * Null until setReply_list is called, which is not the same as an empty list.
     */
    private List<Reply_listEntity> reply_list;

    public void setReply_list(List<Reply_listEntity> reply_list) {
        this.reply_list = reply_list;
    }

    public void setPageInfo(PageInfoEntity pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<Reply_listEntity> getReply_list() {
        return reply_list;
    }

    public PageInfoEntity getPageInfo() {
        return pageInfo;
    }

    /**
     * One reply row: is_read, user_id, sex, msg_reply_id and forum_id are ints that default to 0,
     * and the text and media fields are strings.
     */
    public class Reply_listEntity {

        private int is_read;
        private String createtime;
        private String forum_voice;
        private String forum_image;
        private int user_id;
        private String forum_content;
        private int sex;
        private String nickname;
        private int msg_reply_id;
        private String avatar;
        private String reply_content;
        private int forum_id;
        /**
         * num is a String, unlike the other counters, so it must be parsed before any arithmetic
         * and may be null.
         */
        private String num;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setForum_voice(String forum_voice) {
            this.forum_voice = forum_voice;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setForum_image(String forum_image) {
            this.forum_image = forum_image;
        }

        public void setForum_content(String forum_content) {
            this.forum_content = forum_content;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setMsg_reply_id(int msg_reply_id) {
            this.msg_reply_id = msg_reply_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setReply_content(String reply_content) {
            this.reply_content = reply_content;
        }

        public void setForum_id(int forum_id) {
            this.forum_id = forum_id;
        }

        public int getIs_read() {
            return is_read;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getForum_voice() {
            return forum_voice;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getForum_image() {
            return forum_image;
        }

        public String getForum_content() {
            return forum_content;
        }

        public int getSex() {
            return sex;
        }

        public String getNickname() {
            return nickname;
        }

        public int getMsg_reply_id() {
            return msg_reply_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getReply_content() {
            return reply_content;
        }

        public int getForum_id() {
            return forum_id;
        }
    }

    /**
     * The comment's sample has totalPage 1, page 1 and pageNum 10: one page that holds up to ten
     * rows, already on its last page.
     */
    public class PageInfoEntity {
        /**
         * totalPage : 1
         * page : 1
         * pageNum : 10
         */

        private int totalPage;
        private int page;
        private int pageNum;

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getPage() {
            return page;
        }

        public int getPageNum() {
            return pageNum;
        }
    }


}
