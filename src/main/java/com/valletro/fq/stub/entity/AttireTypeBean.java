/*
 * Read-only pair of a numeric id, which reads 0 when unset, and a display name for one category.
 */
package com.valletro.fq.stub.entity;

/**
 * One dress-up category (a tab of the shop).
 */
public class AttireTypeBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
