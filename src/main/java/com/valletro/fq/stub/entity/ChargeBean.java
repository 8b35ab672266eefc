/*
 * Holds the payment channels and the charge options offered, each as a list of a nested entry type
 * with getters and setters only. Both nested types are inner, non-static classes. Code that
 * creates one directly therefore needs an enclosing ChargeBean, as in bean.new
 * Charge_listEntity().
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class ChargeBean {


    /**
     * Null until set, like charge_list.
     */
    private List<Pay_channelEntity> pay_channel;
    private List<Charge_listEntity> charge_list;

    public void setPay_channel(List<Pay_channelEntity> pay_channel) {
        this.pay_channel = pay_channel;
    }

    public void setCharge_list(List<Charge_listEntity> charge_list) {
        this.charge_list = charge_list;
    }

    public List<Pay_channelEntity> getPay_channel() {
        return pay_channel;
    }

    public List<Charge_listEntity> getCharge_list() {
        return charge_list;
    }

    /**
     * One charge option. diamond and rmb are strings, while id, vipgift and present are ints.
     */
    public class Charge_listEntity {
        private String diamond;

        /**
         * Stored as text, so parse it before any sum or comparison.
         */
        private String rmb;
        private int id;
        private int vipgift;
        private int present;
        private String chargemsg;
        private String coinimg;

        public void setDiamond(String diamond) {
            this.diamond = diamond;
        }

        public void setRmb(String rmb) {
            this.rmb = rmb;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setVipgift(int vipgift) {
            this.vipgift = vipgift;
        }

        public void setPresent(int present) {
            this.present = present;
        }

        public void setChargemsg(String chargemsg) {
            this.chargemsg = chargemsg;
        }

        public void setCoinimg(String coinimg) {
            this.coinimg = coinimg;
        }

        public String getDiamond() {
            return diamond;
        }

        public String getRmb() {
            return rmb;
        }

        public int getId() {
            return id;
        }

        public int getVipgift() {
            return vipgift;
        }

        public int getPresent() {
            return present;
        }

        public String getChargemsg() {
            return chargemsg;
        }

        public String getCoinimg() {
            return coinimg;
        }
    }

    /**
     * One payment channel entry, holding pid and id numbers plus a content string.
     */
    public class Pay_channelEntity {
        private int pid;
        private int id;
        /**
         * An int, not a boolean, so any use of it as a flag compares numbers.
         */
        private int check;
        private String content;

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCheck(int check) {
            this.check = check;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getPid() {
            return pid;
        }

        public int getId() {
            return id;
        }

        public int getCheck() {
            return check;
        }

        public String getContent() {
            return content;
        }
    }
}
