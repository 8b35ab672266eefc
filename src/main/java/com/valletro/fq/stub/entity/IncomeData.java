/*
 * Mirrors ExpenseData for earnings: paged rows of type, coin, action, createTime and unit, with an
 * ExtBean that names the gift, the room and the sender.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class IncomeData {
    public PageInfoBean pageInfo;
    public List<ListBean> list;

    public static class PageInfoBean {
        public int totalPage;

        public int page;

        public int pageNum;
    }

    public static class ListBean {


        public String type;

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

            public String roomId;

            public String fromNickname;
            /**
             * fromUid is an int, but roomId is a String.
             */
            public int fromUid;

            public String giftCount;
        }
    }
}
