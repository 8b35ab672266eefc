/*
 * Join-room reply that inherits the result code and op from BaseReMsg and adds two room ids as
 * strings, HuanxinRoomId and ShengwangRoomId, each with a getter/setter pair.
 */
package com.valletro.fq.stub.entity.socket.receive;

public class JoinRoomMsg extends BaseReMsg{
    private String HuanxinRoomId;
    private String ShengwangRoomId;

    public String getHuanxinRoomId() {
        return HuanxinRoomId;
    }

    public void setHuanxinRoomId(String huanxinRoomId) {
        HuanxinRoomId = huanxinRoomId;
    }

    public String getShengwangRoomId() {
        return ShengwangRoomId;
    }

    public void setShengwangRoomId(String shengwangRoomId) {
        ShengwangRoomId = shengwangRoomId;
    }


}
