/*
 * Holds a gift list along with two text blocks, specialInfo and ruleInfo. Each gift entry has a
 * name, image, number and id.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class LuckBoxDocBean {

    public List<BoxGiftListEntity> boxGiftList;
    public String specialInfo;
    public String ruleInfo;

    public class BoxGiftListEntity {
        public String gift_name; //"礼物名": ,
        public String gift_image; // "礼物图片":
        public int gift_number; // "礼物数量": ,
        public int gift_id; // "礼物id":

    }
}
