/*
 * Bundles the lottery's initial state: gold balance, room id, reward list, ConfBean entries,
 * explanation lines and a log of past results.
 */
package com.valletro.fq.stub.entity.task;

import java.util.List;

public class TaskLotteryInitData {

    public int self_gold_num;
    public String room_id;
    public List<RewardListBean> reward_list;
    public List<ConfBean> conf;
    public List<ExplainBean> explain;
    public List<LogListBean> log_list;

    public static class RewardListBean {

        public int reward_id;
        public int reward_type;
        public String reward_name;
        public String reward_image;
        public int reward_time;
        public int reward_num;
    }

    /**
     * Each ConfBean pairs an int num with an int gold_coin amount.
     */
    public static class ConfBean {

        public int num;
        public int gold_coin;
    }

    public static class ExplainBean {

        public String content;
    }

    /**
     * LogListBean identifies the person by nickname rather than by user id.
     */
    public static class LogListBean {

        public String reward_name;
        public String nickname;
        public int reward_num;
    }
}
