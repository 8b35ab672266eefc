/*
 * Holds only the account id, which reads 0 when unset.
 */
package com.valletro.fq.stub.entity;

/**
 * The customer service account.
 */
public class CustomerServiceBean {
    private int id;

    public int getId() {
        return id;
    }
}
