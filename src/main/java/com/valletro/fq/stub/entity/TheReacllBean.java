/*
 * Pairs an image string with a title string as public fields.
 */
package com.valletro.fq.stub.entity;

public class TheReacllBean {

    public String image;
    public String title;
}
