/*
 * Carries one RoomData.MicroInfosBean plus the user's identity and level on top of BaseMsg.
 * microInfo and UserIdentity each have getter/setter pairs.
 */
package com.valletro.fq.stub.entity.socket.receive;

import com.valletro.fq.stub.entity.socket.BaseMsg;
import com.valletro.fq.stub.entity.socket.RoomData;

public class UpMicroMsg extends BaseMsg {

    private RoomData.MicroInfosBean microInfo;
    private int UserIdentity;
    private int UserLevel;

    public int getUserIdentity() {
        return UserIdentity;
    }

    public void setUserIdentity(int UserIdentity) {
        this.UserIdentity = UserIdentity;
    }

    public RoomData.MicroInfosBean getMicroInfo() {
        return microInfo;
    }

    public void setMicroInfo(RoomData.MicroInfosBean microInfo) {
        this.microInfo = microInfo;
    }



}
