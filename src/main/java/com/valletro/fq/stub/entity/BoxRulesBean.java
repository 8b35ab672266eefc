/*
 * Holds two text values and two reward lists, gold and silver, where each entry pairs a gift name
 * with a count. All access goes through getters and setters with no checks. The lists may
 * therefore be null, and counts stay as strings.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class BoxRulesBean {
   private String jieshao;
   private String shuoming;
   /**
    * Both lists stay null until set, so callers must check before iterating.
    */
   private List<GoldListBean> gold_list;
   private List<SilverListBean> silver_list;

    public String getJieshao() {
        return jieshao;
    }

    public void setJieshao(String jieshao) {
        this.jieshao = jieshao;
    }

    public String getShuoming() {
        return shuoming;
    }

    public void setShuoming(String shuoming) {
        this.shuoming = shuoming;
    }

    public List<GoldListBean> getGold_list() {
        return gold_list;
    }

    public void setGold_list(List<GoldListBean> gold_list) {
        this.gold_list = gold_list;
    }

    public List<SilverListBean> getSilver_list() {
        return silver_list;
    }

    public void setSilver_list(List<SilverListBean> silver_list) {
        this.silver_list = silver_list;
    }

    /**
     * Has the same fields as GoldListBean but is a separate type, so entries cannot be moved
     * between the two lists without copying.
     */
    public static class SilverListBean {
        /**
         * gift_name : 💩
         * num : 1
         */

        private String gift_name;
        /**
         * Stored as text, so arithmetic needs parsing first, for example "1" becomes 1.
         */
        private String num;

        public String getGift_name() {
            return gift_name;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }

    /**
     * Structurally the same as SilverListBean.
     */
    public static class GoldListBean {
        /**
         * gift_name : 🌹
         * num : 1
         */

        private String gift_name;
        /**
         * Text like SilverListBean.num; parse it before comparing counts numerically.
         */
        private String num;

        public String getGift_name() {
            return gift_name;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
