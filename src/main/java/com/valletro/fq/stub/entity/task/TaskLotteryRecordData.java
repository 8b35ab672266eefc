/*
 * Holds one page of lottery history: PageInfoBean gives the page counters, and each ListBean keeps
 * its reward and creation time as strings.
 */
package com.valletro.fq.stub.entity.task;

import java.util.List;

public class TaskLotteryRecordData {

    public PageInfoBean pageInfo;
    public List<ListBean> list;

    public static class PageInfoBean {

        public int page;
        public int pageNum;
        public int totalPage;
    }

    public static class ListBean {

        public String reward_name;
        public String reward;
        public String create_time;
    }
}
