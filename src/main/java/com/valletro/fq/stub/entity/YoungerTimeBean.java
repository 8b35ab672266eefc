/*
 * Holds three long time values: a lock time, a current time and an end time, each 0 until set.
 */
package com.valletro.fq.stub.entity;

public class YoungerTimeBean {

    private long lock_time;
    /**
     * Unlike the other two fields this one is package-private, and its accessors are named
     * getEndtime and setEndtime rather than after the field.
     */
    long monitoring_endtime;//	青少年模式设置有效周期
    private long new_time;

    public long getLock_time() {
        return lock_time;
    }

    public void setLock_time(long lock_time) {
        this.lock_time = lock_time;
    }

    public long getNew_time() {
        return new_time;
    }

    public void setNew_time(long new_time) {
        this.new_time = new_time;
    }

    public long getEndtime() {
        return monitoring_endtime;
    }

    public void setEndtime(long endtime) {
        this.monitoring_endtime = endtime;
    }

}
