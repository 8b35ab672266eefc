/*
 * Holds two int flags, teenmodal and open, each 0 until set and read back unchanged.
 */
package com.valletro.fq.stub.entity;

public class YoungerIsOpenBean {

    private int teenmodal;
    private int open;

    public void setTeenmodal(int teenmodal) {
        this.teenmodal = teenmodal;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public int getTeenmodal() {
        return teenmodal;
    }

    public int getOpen() {
        return open;
    }
}
