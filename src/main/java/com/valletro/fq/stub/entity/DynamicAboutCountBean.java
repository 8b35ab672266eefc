/*
 * Holds three counts with setters and getters and no logic. Each count is 0 until set.
 */
package com.valletro.fq.stub.entity;

public class DynamicAboutCountBean {

    /**
     * replayCount : 5
     * enjoyCount : 2
     * gzCount : 2
     */

    private int replayCount;
    private int enjoyCount;
    private int gzCount;

    public void setReplayCount(int replayCount) {
        this.replayCount = replayCount;
    }

    public void setEnjoyCount(int enjoyCount) {
        this.enjoyCount = enjoyCount;
    }

    public void setGzCount(int gzCount) {
        this.gzCount = gzCount;
    }

    public int getReplayCount() {
        return replayCount;
    }

    public int getEnjoyCount() {
        return enjoyCount;
    }

    public int getGzCount() {
        return gzCount;
    }
}
