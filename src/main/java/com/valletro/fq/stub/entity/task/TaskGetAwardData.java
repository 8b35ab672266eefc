/*
 * Describes one awarded gift by id, image, name and int count.
 */
package com.valletro.fq.stub.entity.task;

public class TaskGetAwardData {

    public int gift_id;
    public String gift_image;
    public String gift_name;
    public int num;
}
