/*
 * Holds one page of gold-mall exchange history: PageInfoBean carries the page counters, and each
 * ListBean records an exchanged reward with its creation time as a string and its price as an int.
 */
package com.valletro.fq.stub.entity.task;

import java.util.List;

public class GoldMallExchangeData {

    public PageInfoBean pageInfo;
    public List<ListBean> list;

    public static class PageInfoBean {

        public int page;
        public int pageNum;
        public int totalPage;
    }

    public static class ListBean {

        public String create_time;
        public String reward_name;
        public String reward_image;
        public int reward_price;
    }
}
