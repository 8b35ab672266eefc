/*
 * Describes one dress-up item in public fields, including a price list. Each price option pairs a
 * price with a day count, both as strings. The item and each price option carry their own isSelect
 * flag, and no code here keeps those flags consistent.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class DressUpListBean {

    /**
     * id : 355
     * pid : 7
     * attire_name : 梦幻浪漫
     * attire_type : 4
     * attire_price : [{"price":"20","day":"7","isSelect":false},{"price":"75","day":"30","isSelect":false},{"price":"400","day":"99999","isSelect":false},{"price":"600","day":"99999","isSelect":false},{"price":"1000","day":"99999","isSelect":false}]
     * isOverdue : 0
     * attire_describe : 炫酷登陆特效
     * is_buy : 1
     * endtime :
     * is_ware : 0
     * get_type : 1
     * room_id : 100004
     */

    public int id;
    public String pid;
    public String attire_name;
    public int attire_type;
    public int isOverdue;
    public String attire_image;
    public String attire_describe;
    public int is_buy;
    public String endtime;
    public int is_ware;
    public int get_type;
    public int room_id;
    /**
     * Separate from the isSelect on each price option.
     */
    public boolean isSelect;
    public List<Attire_priceEntity> attire_price;

    public int attid;

    /**
     * Inner, non-static class, so an instance needs an enclosing DressUpListBean.
     */
    public class Attire_priceEntity {
        public String price;
        public String day;
        public boolean isSelect;
    }
}
