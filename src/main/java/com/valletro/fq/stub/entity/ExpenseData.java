/*
 * Holds a paged spending history: pageInfo gives totalPage, page and pageNum, and each ListBean
 * row has type, coin, action and createTime as strings, an int unit and an optional ExtBean with
 * gift and recipient details.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class ExpenseData {

    public PageInfoBean pageInfo;
    public List<ListBean> list;

    public static class PageInfoBean {


        public int totalPage;

        public int page;

        public int pageNum;
    }

    public static class ListBean {


        public String type;

        /**
         * coin is a String, so totals must parse it first.
         */
        public String coin;

        public String action;

        public String createTime;

        public int unit;

        public ExtBean ext;

        public static class ExtBean {
            public int giftId;
            public String giftImage;
            public String giftName;
            public String giftCoin;
            public int toUid;

            public String toNickname;

            public String giftCount;
            public String desc;
        }
    }
}
