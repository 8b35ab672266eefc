/*
 * Pairs an image url with its width w and height h, both 0 until assigned.
 */
package com.valletro.fq.stub.entity;

public class PhotoInfo {
    public String url;
    public int w;
    public int h;

}
