/*
 * Holds one page of a feed response: page and pagenum as strings plus a list of ListEntity rows.
 * Each row is a flat set of public fields for content, media, author details and counters. Rows
 * implement MultiItemEntity, so a multi-type list adapter asks each row for its view type through
 * getItemType, and the row returns whatever setItemType last stored.
 */
package com.valletro.fq.stub.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DynamicLisistBean {

    public String page;
    /**
     * Null until filled; the toString below prints it as "null" in that case.
     */
    public List<ListEntity> list;
    public String pagenum;




    @Override
    public String toString() {
        return "DynamicLisistBean{" +
                "page='" + page + '\'' +
                ", list=" + list +
                ", pagenum='" + pagenum + '\'' +
                '}';
    }



    /**
     * Static nested class, so rows can be created without a DynamicLisistBean instance.
     */
    public static class ListEntity implements MultiItemEntity {
        public String createtime;
        public String forum_voice;
        /**
         * img_w and img_h are ints and read 0 when absent, so a 0 width or height means no size
         * was given, not a real dimension.
         */
        public int img_w;
        public String forum_image;
        public String forum_voice_time;
        public int enjoy_num;
        public String sex;
        public int is_attention;
        public String avatar;
        public String forum_id;
        public int is_enjoy;
        public String forum_uid;
        public String forum_content;
        public String nickname;
        public int reply_num;
        public String topic_name;
        public String tag_name;
        public String tid;
        public int room_id;
        public String share_num;
        public String location;
        public String age;
        public int duke_id;
        public int img_h;
        public int forum_status;
        public int is_vip;

        /**
         * Starts at 0, so every row reports view type 0 until setItemType is called.
         */
        private int itemType = 0;

        @Override
        public String toString() {
            // Leaves out img_w, img_h, duke_id, forum_status, is_vip and itemType, so log lines
            // built from it will not show those values.
            return "ListEntity{" +
                    "createtime='" + createtime + '\'' +
                    ", forum_voice='" + forum_voice + '\'' +
                    ", forum_image='" + forum_image + '\'' +
                    ", forum_voice_time='" + forum_voice_time + '\'' +
                    ", enjoy_num=" + enjoy_num +
                    ", sex='" + sex + '\'' +
                    ", is_attention=" + is_attention +
                    ", avatar='" + avatar + '\'' +
                    ", forum_id='" + forum_id + '\'' +
                    ", is_enjoy=" + is_enjoy +
                    ", forum_uid='" + forum_uid + '\'' +
                    ", forum_content='" + forum_content + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", reply_num=" + reply_num +
                    ", topic_name=" + topic_name +
                    ", tag_name=" + tag_name +
                    ", tid=" + tid +
                    ",room_id=" + room_id +
                    ",location=" + location +
                    ",age=" + age +
                    ",share_num=" + share_num +
                    '}';
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * Returns the stored itemType unchanged; an adapter that maps types to layouts needs a
         * layout registered for each value set here, including the default 0.
         */
        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
