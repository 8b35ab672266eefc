/*
 * Holds a num string and a list of ListEntity gift records, each record a flat set of ints and
 * strings with plain getters and setters. No member computes, validates or converts anything, so
 * every rule about these values lives in the code that reads them.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class OldGiftActiveBean {
    /**
     * num is a String, so a reader must parse any count stored here, and it is null when unset.
     */
    private String num;
    private List<ListEntity> list;

    public void setNum(String num) {
        this.num = num;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public String getNum() {
        return num;
    }

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * An inner class, not static: each ListEntity belongs to an enclosing OldGiftActiveBean and
     * must be created through one.
     */
    public class ListEntity {

        private int gift_number;
        private int broadcast;
        private int bigtypes;
        /**
         * one_weight and color_weight are separate ints, with no shared total or range check here.
         */
        private int one_weight;
        private int gift_type;
        private int type;
        /**
         * animation and gift_animation are two separate strings; setting one leaves the other
         * unchanged.
         */
        private String animation;
        /**
         * is_sort is an int rather than a boolean, so any nonzero value is possible.
         */
        private int is_sort;
        private String gift_image;
        private int class_type;
        /**
         * creat_time and prize_rate are Strings, not numeric or date types, so sorting or doing
         * arithmetic on them needs parsing first. Stored as text, prize_rate also keeps whatever
         * decimal form was set.
         */
        private String creat_time;
        private String prize_rate;
        private String gift_name;
        private int id;
        /**
         * gift_coin is an int, so it reads 0 when unset and cannot hold a fractional amount.
         */
        private int gift_coin;
        private String gift_animation;
        /**
         * status, type, gift_type, class_type and bigtypes are all bare ints with no constants
         * defined here.
         */
        private int status;
        private int color_weight;
        /**
         * prop_info is kept as one string; this class does not parse any structure inside it.
         */
        private String prop_info;

        public void setGift_number(int gift_number) {
            this.gift_number = gift_number;
        }

        public void setBroadcast(int broadcast) {
            this.broadcast = broadcast;
        }

        public void setBigtypes(int bigtypes) {
            this.bigtypes = bigtypes;
        }

        public void setOne_weight(int one_weight) {
            this.one_weight = one_weight;
        }

        public void setGift_type(int gift_type) {
            this.gift_type = gift_type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setAnimation(String animation) {
            this.animation = animation;
        }

        public void setIs_sort(int is_sort) {
            this.is_sort = is_sort;
        }

        public void setGift_image(String gift_image) {
            this.gift_image = gift_image;
        }

        public void setClass_type(int class_type) {
            this.class_type = class_type;
        }

        public void setCreat_time(String creat_time) {
            this.creat_time = creat_time;
        }

        public void setPrize_rate(String prize_rate) {
            this.prize_rate = prize_rate;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setGift_coin(int gift_coin) {
            this.gift_coin = gift_coin;
        }

        public void setGift_animation(String gift_animation) {
            this.gift_animation = gift_animation;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setColor_weight(int color_weight) {
            this.color_weight = color_weight;
        }

        public void setProp_info(String prop_info) {
            this.prop_info = prop_info;
        }

        public int getGift_number() {
            return gift_number;
        }

        public int getBroadcast() {
            return broadcast;
        }

        public int getBigtypes() {
            return bigtypes;
        }

        public int getOne_weight() {
            return one_weight;
        }

        public int getGift_type() {
            return gift_type;
        }

        public int getType() {
            return type;
        }

        public String getAnimation() {
            return animation;
        }

        public int getIs_sort() {
            return is_sort;
        }

        public String getGift_image() {
            return gift_image;
        }

        public int getClass_type() {
            return class_type;
        }

        public String getCreat_time() {
            return creat_time;
        }

        public String getPrize_rate() {
            return prize_rate;
        }

        public String getGift_name() {
            return gift_name;
        }

        public int getId() {
            return id;
        }

        public int getGift_coin() {
            return gift_coin;
        }

        public String getGift_animation() {
            return gift_animation;
        }

        public int getStatus() {
            return status;
        }

        public int getColor_weight() {
            return color_weight;
        }

        public String getProp_info() {
            return prop_info;
        }
    }
}
