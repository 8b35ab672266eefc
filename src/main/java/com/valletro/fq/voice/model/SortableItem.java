/*
 * Items with begin and end times, a count, a level and an order, comparable with one another.
 */
package com.valletro.fq.voice.model;

public interface SortableItem extends Comparable<SortableItem> {

    void setBeginTime(long time);

    void setLevel(int level);

    void setOrder(int order);

    long getBeginTime();

    long getEndTime();

    int getCount();

    int getLevel();

    int getOrder();

}
