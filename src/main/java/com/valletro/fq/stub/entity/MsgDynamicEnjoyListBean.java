/*
 * Holds an enjoyCount, paging info, a list of Like_listEntity items that each carry their own list
 * of Forum_enjoyEntity users, and a separate list of PeopleListEntity users. Like_listEntity and
 * Forum_enjoyEntity are static nested classes, while PeopleListEntity and PageInfoEntity are inner
 * classes tied to an enclosing instance. Like_listEntity implements the adapter library's
 * MultiItemEntity, so a multi-type RecyclerView adapter can take these items directly.
 */
package com.valletro.fq.stub.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MsgDynamicEnjoyListBean {

    private int enjoyCount;
    private PageInfoEntity pageInfo;
    private List<Like_listEntity> like_list;
    /**
     * peopleList and like_list are separate lists and both stay null until set. Nothing here links
     * an entry in one to an entry in the other.
     */
    private List<PeopleListEntity> peopleList;

    public void setEnjoyCount(int enjoyCount) {
        this.enjoyCount = enjoyCount;
    }

    public void setPageInfo(PageInfoEntity pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setLike_list(List<Like_listEntity> like_list) {
        this.like_list = like_list;
    }

    public int getEnjoyCount() {
        return enjoyCount;
    }

    public PageInfoEntity getPageInfo() {
        return pageInfo;
    }

    public List<Like_listEntity> getLike_list() {
        return like_list;
    }

    public void setPeopleList(List<PeopleListEntity> peopleList) {
        this.peopleList = peopleList;
    }

    public List<PeopleListEntity> getPeopleList() {
        return peopleList;
    }

    /**
     * As an inner class, a PeopleListEntity can only be created from an existing
     * MsgDynamicEnjoyListBean instance, for example outer.new PeopleListEntity().
     */
    public class PeopleListEntity {

        /**
         * friend_status is a String here but an int in Forum_enjoyEntity, so code handling both
         * kinds of user must convert one side before comparing.
         */
        private String friend_status;
        private String nickname;
        private String id;
        private String avatar;
        private int sex;

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setFriend_status(String friend_status) {
            this.friend_status = friend_status;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getFriend_status() {
            return friend_status;
        }

        public String getNickname() {
            return nickname;
        }

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    public class PageInfoEntity {

        private int totalPage;
        /**
         * page and pageNum are two separate ints, and no rule here ties them to each other or to
         * totalPage; all three read 0 until set.
         */
        private int pageNum;
        private int page;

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

    public static class Like_listEntity implements MultiItemEntity{
        /**
         * These fields are public and also have setters and getters, so they can be written either
         * way with the same effect.
         */
        public String forum_content;
        public String forum_voice;
        public String forum_image;
        public String id;
        /**
         * forum_voice_time is an int kept apart from forum_voice; nothing here checks that a time
         * is set only when a voice string is.
         */
        public int forum_voice_time;
        public List<Forum_enjoyEntity> forum_enjoy;

        public void setForum_voice(String forum_voice) {
            this.forum_voice = forum_voice;
        }

        public void setForum_image(String forum_image) {
            this.forum_image = forum_image;
        }

        public void setForum_content(String forum_content) {
            this.forum_content = forum_content;
        }

        public void setForum_voice_time(int forum_voice_time) {
            this.forum_voice_time = forum_voice_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setForum_enjoy(List<Forum_enjoyEntity> forum_enjoy) {
            this.forum_enjoy = forum_enjoy;
        }

        public String getForum_voice() {
            return forum_voice;
        }

        public String getForum_image() {
            return forum_image;
        }

        public String getForum_content() {
            return forum_content;
        }

        public int getForum_voice_time() {
            return forum_voice_time;
        }

        public String getId() {
            return id;
        }

        public List<Forum_enjoyEntity> getForum_enjoy() {
            return forum_enjoy;
        }

        /**
         * Static, so a Forum_enjoyEntity can be built without a Like_listEntity instance.
         */
        public static class Forum_enjoyEntity {

            private int friend_status;
            private String nickname;
            private String id;
            private String avatar;

            public void setFriend_status(int friend_status) {
                this.friend_status = friend_status;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getFriend_status() {
                return friend_status;
            }

            public String getNickname() {
                return nickname;
            }

            public String getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }
        }

        /**
         * Every item reports view type 0, so an adapter keyed on getItemType puts all of them in
         * one layout.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }
}
