/*
 * Plain mutable holder that pairs an integer amount with a text label. Both fields keep their
 * defaults of 0 and null until set.
 */
package com.valletro.fq.stub.view.present;

public class GiftInfo {
    private int amount;
    private String label;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
