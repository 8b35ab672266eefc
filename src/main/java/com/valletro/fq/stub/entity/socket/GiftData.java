/*
 * Holds a gift's name and image. The fields are writable, so callers can build a GiftData
 * themselves as well as parse one.
 */
package com.valletro.fq.stub.entity.socket;

/**
 * Gift shown in a prize message.
 */
public class GiftData {
    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
