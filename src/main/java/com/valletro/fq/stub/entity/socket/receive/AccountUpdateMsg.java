/*
 * Wraps a single WsUser on top of BaseMsg, carrying the account's profile through one
 * getter/setter pair.
 */
package com.valletro.fq.stub.entity.socket.receive;

import com.valletro.fq.stub.entity.socket.BaseMsg;
import com.valletro.fq.stub.entity.socket.WsUser;

public class AccountUpdateMsg extends BaseMsg {

    private WsUser user;

    public WsUser getUser() {
        return user;
    }

    public void setUser(WsUser user) {
        this.user = user;
    }
}
