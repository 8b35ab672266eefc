/*
 * Holds the gold balance and a list of lottery rewards; each ListBean adds an int goldbox_weight
 * beside its reward fields.
 */
package com.valletro.fq.stub.entity.task;

import java.util.List;

public class TaskGoldLotteryData {

    public int self_gold_num;
    public List<ListBean> list;

    public static class ListBean {

        public int reward_id;
        public int reward_type;
        public String reward_name;
        public String reward_image;
        public int reward_time;
        public int reward_num;
        public int goldbox_weight;
    }
}
