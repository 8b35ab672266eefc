/*
 * Holds one selectable gift: an id, name, image and coin price, plus an isSelect flag. The flag is
 * local selection state that a list can toggle with setSelect and read back with isSelect.
 */
package com.valletro.fq.stub.entity;

public class MoraGiftBean {

    private String gift_image;
    private int id;
    private int gift_coin;
    private String gift_name;
    /**
     * Starts false, so no gift is selected until setSelect(true) is called.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setGift_image(String gift_image) {
        this.gift_image = gift_image;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setGift_coin(int gift_coin) {
        this.gift_coin = gift_coin;
    }

    public String getGift_image() {
        return gift_image;
    }

    public int getId() {
        return id;
    }

    public int getGift_coin() {
        return gift_coin;
    }

    @Override
    public String toString() {
        // Leaves out isSelect, so logged output does not show whether the gift is selected.
        return "MoraGiftBean{" +
                "gift_image='" + gift_image + '\'' +
                ", id=" + id +
                ", gift_coin=" + gift_coin +
                ", gift_name=" + gift_name +
                '}';
    }
}
