/*
 * Describes one room theme image by photo id and image string, with is_use and is_vip ints.
 */
package com.valletro.fq.stub.entity;

public class RoomThemeBean {


    public int photo_id;
    public String image;
    public int is_use;
    public int is_vip;

}
