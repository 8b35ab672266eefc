/*
 * Carries gold-mall data: a room id, the gold balance and a list of RewardListBean entries, each
 * with id, type, name, image and a price kept as text.
 */
package com.valletro.fq.stub.entity.task;

import java.util.List;

public class GoldMallData {

    public String room_id;
    public int self_gold_num;//剩余金币
    public List<RewardListBean> reward_list;

    public static class RewardListBean {

        public int reward_id;
        public int reward_type;
        public String reward_name;
        public String reward_price;
        public String reward_image;
        public int is_newmall;
    }
}
