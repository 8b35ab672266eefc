/*
 * Exposes the page and every reply field as public fields with no getters, so callers read them,
 * and may change them, directly.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

/**
 * Replies of a feed post, page by page.
 */
public class DynamicDetailReplylistBean {
    /**
     * Null when never set, so callers must check it before iterating.
     */
    public List<ListEntity> list;

    public static class ListEntity {
        public String reply_id;
        public String reply_uid;
        public String reply_uid_nickname;
        public String reply_uid_avatar;
        public String reply_uid_sex;  // "1" male
        public String reply_atuid;
        public String reply_atuid_atnickname;
        public String reply_content;
        public String reply_type;  // "1": a comment, else a reply to reply_atuid
        public int is_vip;
        public String createtime;
    }
}
