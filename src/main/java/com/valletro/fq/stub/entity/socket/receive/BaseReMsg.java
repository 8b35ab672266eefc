/*
 * Reply base on top of BaseMsg that carries a result code, exposed as getSuccess/setSuccess, and
 * an op value that has only a getter.
 */
package com.valletro.fq.stub.entity.socket.receive;

import com.valletro.fq.stub.entity.socket.BaseMsg;

public class BaseReMsg extends BaseMsg {
    private int code;
    private int op; // msgId 1016: 0 turns the flag on

    public int getSuccess() {
        return code;
    }

    public void setSuccess(int success) {
        this.code = success;
    }

    public int getOp() {
        return op;
    }
}
