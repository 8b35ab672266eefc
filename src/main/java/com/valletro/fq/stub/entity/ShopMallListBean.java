/*
 * Describes one shop list: a list name and its attire items, each with display text and images,
 * purchase and ownership ints, two end times, an activity url, a multiple and price options by day
 * count. Items and prices are static nested classes, so they need no enclosing instance. Apart
 * from the public isSelect flags, each field is private and reached through a getter and setter
 * that store and return values unchanged.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class ShopMallListBean {

    private String list_name;
    /**
     * The attire list is shared with callers of getAttire and setAttire, not copied, and is null
     * until set.
     */
    private List<AttireBean> attire;

    public String getList_name() {
        return list_name;
    }

    public void setList_name(String list_name) {
        this.list_name = list_name;
    }

    public List<AttireBean> getAttire() {
        return attire;
    }

    public void setAttire(List<AttireBean> attire) {
        this.attire = attire;
    }

    public static class AttireBean {
        /**
         * isSelect is a public field with no accessors, read and written directly, and starts
         * false.
         */
        public boolean isSelect;
        private String attire_image;
        private String attire_describe;
        private String corner_sign;
        private String attire_imageSvga;
        private int id;
        private String attire_name;
        private List<AttirePriceBean> attire_price;
        private int attire_type;
        private int room_id;
        private int is_buy;
        private int get_type;
        private int is_vip;

        /**
         * userEndTime and endTime are separate text fields with no parsing; nothing here derives
         * one from the other.
         */
        private String userEndTime;
        private int isHave;
        private String endTime;
        private int is_ware;

        /**
         * activity_url is reached only through getActivityLink and setActivityLink, so the
         * accessor name differs from the field name.
         */
        private String activity_url;
        /**
         * multiple is a double starting at 0.0, the only floating-point field in the item.
         */
        private double multiple;
        private String bubble_word_image;


        public double getMultiple() {
            return multiple;
        }

        public void setMultiple(double multiple) {
            this.multiple = multiple;
        }

        public String getBubble_word_image() {
            return bubble_word_image;
        }

        public void setBubble_word_image(String bubble_word_image) {
            this.bubble_word_image = bubble_word_image;
        }

        /**
         * Returns activity_url despite the method name; setActivityLink writes the same field, so
         * the two stay in step.
         */
        public String getActivityLink() {
            return activity_url;
        }

        public void setActivityLink(String activityLink) {
            this.activity_url = activityLink;
        }


        public String getUserEndTime() {
            return userEndTime;
        }

        public void setUserEndTime(String userEndTime) {
            this.userEndTime = userEndTime;
        }

        public int getIs_ware() {
            return is_ware;
        }

        public void setIs_ware(int is_ware) {
            this.is_ware = is_ware;
        }

        public int getIsHave() {
            return isHave;
        }

        public void setIsHave(int isHave) {
            this.isHave = isHave;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getAttire_type() {
            return attire_type;
        }

        public void setAttire_type(int attire_type) {
            this.attire_type = attire_type;
        }

        public String getAttire_image() {
            return attire_image;
        }

        public void setAttire_image(String attire_image) {
            this.attire_image = attire_image;
        }

        public String getCorner_sign() {
            return corner_sign;
        }

        public void setCorner_sign(String corner_sign) {
            this.corner_sign = corner_sign;
        }

        public String getAttire_imageSvga() {
            return attire_imageSvga;
        }

        public void setAttire_imageSvga(String attire_imageSvga) {
            this.attire_imageSvga = attire_imageSvga;
        }

        public String getAttire_name() {
            return attire_name;
        }

        public void setAttire_name(String attire_name) {
            this.attire_name = attire_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(int is_buy) {
            this.is_buy = is_buy;
        }

        public String getAttire_describe() {
            return attire_describe;
        }

        public void setAttire_describe(String attire_describe) {
            this.attire_describe = attire_describe;
        }

        public int getRoom_id() {
            return room_id;
        }

        public void setRoom_id(int room_id) {
            this.room_id = room_id;
        }

        public int getGet_type() {
            return get_type;
        }

        public void setGet_type(int get_type) {
            this.get_type = get_type;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        /**
         * Returns the stored price list itself, so edits through it change this item; null until
         * setAttire_price runs.
         */
        public List<AttirePriceBean> getAttire_price() {
            return attire_price;
        }

        public void setAttire_price(List<AttirePriceBean> attire_price) {
            this.attire_price = attire_price;
        }

        /**
         * One price option: price is text and day an int, so a caller pairing price "30" with day
         * 7 must parse the price itself.
         */
        public static class AttirePriceBean {

            /**
             * Each price option has its own public isSelect, so it can be marked apart from the
             * item's flag.
             */
            public boolean isSelect;
            private String price;
            private int day;

            public int getDay() {
                return day;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
