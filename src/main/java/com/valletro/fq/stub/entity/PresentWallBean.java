/*
 * Describes one present-wall gift: image, count, name, type and two animation strings, all public
 * text.
 */
package com.valletro.fq.stub.entity;

public class PresentWallBean {
    public String gift_image;
    public String num;
    public String gift_name;
    public String gift_type;
    public String gift_animation;
    public String animation;

    @Override
    public String toString() {
        // Lists all six fields in order, and a null prints as null: gift_image a.png and num 3
        // with the rest unset give PresentWallBean{gift_image='a.png', num='3', gift_name='null',
        // ...}.
        return "PresentWallBean{" +
                "gift_image='" + gift_image + '\'' +
                ", num='" + num + '\'' +
                ", gift_name='" + gift_name + '\'' +
                ", gift_type='" + gift_type + '\'' +
                ", gift_animation='" + gift_animation + '\'' +
                ", animation='" + animation + '\'' +
                '}';
    }
}
