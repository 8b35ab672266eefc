/*
 * Holds one page of user entries plus paging details, all in public fields with no logic.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class BlackUserData {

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

    /**
     * One user row; absent values stay 0 for ints and null for strings.
     */
    public static class ListBean {

        public int user_id;
        public String avatar;
        public String nickname;
        public int sex;
        public int lv_dengji;
        public String intro;
        public int createtime;
        public int room_id;
        public int duke_id;
        public int is_vip;


    }
}
