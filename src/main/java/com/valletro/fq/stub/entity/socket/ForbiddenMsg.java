/*
 * Socket message telling the user whether sending messages is disabled.
 */
package com.valletro.fq.stub.entity.socket;

/**
 * Socket message: the user was muted or unmuted.
 */
public class ForbiddenMsg extends BaseMsg {
    private boolean isDisableMsg;

    public boolean isIsDisableMsg() {
        return isDisableMsg;
    }
}
