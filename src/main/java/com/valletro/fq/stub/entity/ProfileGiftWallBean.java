/*
 * Summarises a gift wall: a name, a total count, the user's count and per-gift entries.
 */
package com.valletro.fq.stub.entity;

import java.util.List;

public class ProfileGiftWallBean {
    public String name;
    public int giftCount;
    public int userHaveCount;

    public List<ListEntity> list;

    /**
     * ListEntity is a non-static inner class, so each instance needs an enclosing
     * ProfileGiftWallBean.
     */
    public class ListEntity{
        public int gift_id;
        public String gift_image;
        public String gift_name;
        public int pack_num;
    }
}
