/*
 * Carries one gift entry held in a user's pack: owner and gift ids, a count, image, name, prices,
 * description, category, tag and a list of function strings. Each field is read and written
 * through a plain getter and setter with no checks or conversion.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class PackBean {
    private String user_id;
    private String gift_id;
    /**
     * pack_num is held as text, apart from the int gift_number; no method here touches both, so
     * the two are never kept in step and neither is parsed.
     */
    private String pack_num;
    private String update_time;
    private String gift_image;
    private String gift_name;
    private String gift_coin;
    private String gift_diamond;
    private String gift_introduce;
    /**
     * gift_number is the only numeric field and starts at 0 until set, while every String field
     * and the functions list start as null.
     */
    private int gift_number;
    private String gift_classification;
    private String gift_tag;
    private List<String> functions;

    public String getGift_tag() {
        return gift_tag;
    }

    public void setGift_tag(String gift_tag) {
        this.gift_tag = gift_tag;
    }

    public void setGift_classification(String gift_classification) {
        this.gift_classification = gift_classification;
    }

    public String getGift_classification() {
        return gift_classification;
    }

    public String getGift_introduce() {
        return gift_introduce;
    }

    public void setGift_introduce(String gift_introduce) {
        this.gift_introduce = gift_introduce;
    }

    public String getGift_diamond() {
        return gift_diamond;
    }

    public void setGift_diamond(String gift_diamond) {
        this.gift_diamond = gift_diamond;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPack_num() {
        return pack_num;
    }

    public void setPack_num(String pack_num) {
        this.pack_num = pack_num;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getGift_image() {
        return gift_image;
    }

    public void setGift_image(String gift_image) {
        this.gift_image = gift_image;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public int getGift_number() {
        return gift_number;
    }

    public void setGift_number(int gift_number) {
        this.gift_number = gift_number;
    }

    public String getGift_coin() {
        return gift_coin;
    }

    public void setGift_coin(String gift_coin) {
        this.gift_coin = gift_coin;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show in this
     * object; it is null until setFunctions runs.
     */
    public List<String> getFunctions() {
        return functions;
    }

    public void setFunctions(List<String> functions) {
        this.functions = functions;
    }
}
