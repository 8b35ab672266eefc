/*
 * Holds the red packet options. coin_android lists the amounts, time is a list of string lists,
 * and describe lists the titled rule texts that are shown to the user.
 */
package com.valletro.fq.stub.entity.redpacket;

import java.util.List;

/**
 * Red packet options: amounts, times and the rules.
 */
public class RedPacketData {
    private List<Integer> coin_android;
    /**
     * Each inner list of time is one option given as several strings; the code does not show how
     * many strings each inner list holds.
     */
    private List<List<String>> time;
    private List<DescribeBean> describe;

    public List<Integer> getCoin_android() {
        return coin_android;
    }

    public List<List<String>> getTime() {
        return time;
    }

    public List<DescribeBean> getDescribe() {
        return describe;
    }

    public static class DescribeBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
