/*
 * Has the same paging shape as BlackUserData; each list entry also carries type, longtime and
 * surplus_time.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class BlacklistBean {

    public PageInfoBean pageInfo;
    public List<ListBean> list;

    public static class PageInfoBean {
        /**
         * page : 1
         * pageNum : 10
         * totalPage : 1
         */

        public int page;
        public int pageNum;
        public int totalPage;
    }

    public static class ListBean {

        public int user_id;
        public String avatar;
        public String nickname;
        public int type;
        public int longtime;
        /**
         * A long, unlike the int longtime above it.
         */
        public long surplus_time;
        public int is_vip;
        /**
         * Private and reached only through its accessors, unlike the public fields around it.
         */
        private long timeMillis;
        /**
         * is_vip is public and also has accessors; both paths reach the same field.
         */
        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public long getTimeMillis() {
            return timeMillis;
        }

        public void setTimeMillis(long timeMillis) {
            this.timeMillis = timeMillis;
        }
    }
}
