/*
 * Pairs an area code string with its place name; both read null when unset.
 */
package com.valletro.fq.stub.entity;

/**
 * Phone area code and its country or region.
 */
public class CountryCodeBean {
    private String code;
    private String area;

    public String getCode() {
        return code;
    }

    public String getArea() {
        return area;
    }
}
