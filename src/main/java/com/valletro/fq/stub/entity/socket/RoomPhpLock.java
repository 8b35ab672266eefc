/*
 * Adds a mic lock state and a batch-open flag to RoomPhpBaseBean. isIsLock() returns the raw int,
 * so compare it with the state codes rather than treating it as a boolean.
 */
package com.valletro.fq.stub.entity.socket;

/**
 * 房间管理属性
 */
public class RoomPhpLock extends RoomPhpBaseBean{

    private int isLocked;// 锁麦的状态， 0 未锁 1 已锁 2 禁麦
    private boolean IsRoomOwnerLocked; // 是否已经批量麦序开麦

    public int isIsLock() {
        return isLocked;
    }

    public void setIsLock(int isLocked) {
        this.isLocked = isLocked;
    }

    public boolean isIsRoomOwnerLocked() {
        return IsRoomOwnerLocked;
    }

    public void setIsRoomOwnerLocked(boolean isRoomOwnerLocked) {
        IsRoomOwnerLocked = isRoomOwnerLocked;
    }

}
