/*
 * Exposes a SelfBean and a list of DukeInfoBean entries, each entry with its own list of
 * PriviligeBean items, all as public fields with no accessors. The nested classes are static, so
 * each one can be built on its own.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class NobilityBean {

   public SelfBean self;

   public List<DukeInfoBean> dukeInfo;

    public static class SelfBean {

        public String duke_exp_time;
        public int duke_id;
        /*充值金额*/
        public int currentPay;

        public String currentValidDays;

    }

    public static class DukeInfoBean {

        public int duke_id;
        public String duke_name;
        public String special_effects;
        public int duke_relegation;
        public int duke_coin;
        public List<PriviligeBean> privilige;

        public static class PriviligeBean {
            public String title;
            public String picture;
            public int sort;
            public int state;

        }
    }
}
