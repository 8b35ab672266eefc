/*
 * Base for mic-slot messages such as WolfKillCountDown, adding to BaseMsg a slot id and an int
 * locked flag. It also adds a boolean disabled flag, the room heat value as a string, and a
 * weak-network flag.
 */
package com.valletro.fq.stub.entity.socket.receive;

import com.valletro.fq.stub.entity.socket.BaseMsg;

public class BaseMicroMsg extends BaseMsg{
    private int micId;
    private int isLocked;
    private boolean isDisabled;
    private String roomHeatValue;
    private boolean weakNetwork;

    public boolean isWeakNetwork() {
        return weakNetwork;
    }

    public void setWeakNetwork(boolean weakNetwork) {
        this.weakNetwork = weakNetwork;
    }

    public String getRoomHeatValue() {
        return roomHeatValue;
    }

    public void setRoomHeatValue(String roomHeatValue) {
        this.roomHeatValue = roomHeatValue;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    /**
     * setDisabled writes the isDisabled field and pairs with the boolean getter isDisabled().
     */
    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    public int getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(int isLocked) {
        this.isLocked = isLocked;
    }

    public int getMicId() {
        return micId;
    }

    public void setMicId(int micId) {
        this.micId = micId;
    }

}
