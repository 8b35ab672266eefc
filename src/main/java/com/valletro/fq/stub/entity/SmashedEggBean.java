/*
 * Groups two egg pools, each a price string and a list of gift entries with text weights, plus a
 * win record holding a coin int, an image, an explanation and two lists of winner lines. All
 * fields are public and there is no logic.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class SmashedEggBean {


    public ColoreggBean color_egg;
    public GoldeggBean one_egg;
    public WinrecordBean winrecord;

    public static class WinrecordBean {

        public int coin;
        public String img;
        public String explain;
        /**
         * Both jin and yin use the same YinBean type for their entries.
         */
        public List<YinBean> jin;
        public List<YinBean> yin;

        public static class YinBean {

            public String time;
            public String gift;
            public String nickname;
            public String uid;
            public String giftid;
        }
    }

    public static class ColoreggBean {

        public String price;
        public List<ListBean> list;

        public static class ListBean {

            public String gift_id;
            public String gift_image;
            public String gift_name;
            public String gift_coin;
            public String one_weight;
            public String color_weight;
        }
    }

    public static class GoldeggBean {

        public String price;
        public List<ListBean> list;

        /**
         * Has the same fields as ColoreggBean.ListBean but is a separate type, so a list of one
         * can't be assigned to the other.
         */
        public static class ListBean {

            public String gift_id;
            public String gift_image;
            public String gift_name;
            public String gift_coin;
            public String one_weight;
            public String color_weight;
        }
    }
}
