/*
 * Holds a token and a duration, both as strings, with getters and setters.
 */
package com.valletro.fq.stub.entity;

public class AuditBean {
    private String Token;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getDurationSeconds() {
        return DurationSeconds;
    }

    public void setDurationSeconds(String durationSeconds) {
        DurationSeconds = durationSeconds;
    }

    /**
     * Declared after its accessors; the duration is kept as text, so it must be parsed before use
     * as a number.
     */
    private String DurationSeconds;
}
