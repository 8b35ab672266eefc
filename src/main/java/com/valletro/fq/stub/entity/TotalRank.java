/*
 * Carries one entry of the total rank; only the avatar is parsed.
 */
package com.valletro.fq.stub.entity;

/**
 * One entry of the total rank.
 */
public class TotalRank {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
