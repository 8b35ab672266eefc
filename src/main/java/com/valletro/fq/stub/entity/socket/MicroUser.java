/*
 * Holds a user in the room as the user card shows it. It carries the mic seat, the WsUser, client
 * info, role, the mic and message bans, the follow flag and whether the user is in the room. Only
 * micId and user can be set after parsing.
 */
package com.valletro.fq.stub.entity.socket;

/**
 * A user in the room as the user card shows it: the mic seat and the rights.
 */
public class MicroUser {
    private int micId;
    /**
     * micId and user have setters, so a caller can place or replace the seat and the user on a
     * card it already holds.
     */
    private WsUser user;
    private ClientInfoBean clientInfo;
    private int userIdentity;  // 0 member, 1 manager, 2 owner
    private boolean isDisabledMicro;
    private boolean isDisableMsg;
    private boolean isAttention;
    private boolean inTheRoom;
    private int type;
    private int number;

    public int getMicId() {
        return micId;
    }

    public void setMicId(int micId) {
        this.micId = micId;
    }

    public WsUser getUser() {
        return user;
    }

    public void setUser(WsUser user) {
        this.user = user;
    }

    public ClientInfoBean getClientInfo() {
        return clientInfo;
    }

    public int getUserIdentity() {
        return userIdentity;
    }

    public boolean isIsDisabledMicro() {
        return isDisabledMicro;
    }

    public boolean isIsDisableMsg() {
        return isDisableMsg;
    }

    public boolean isIsAttention() {
        return isAttention;
    }

    public boolean isInTheRoom() {
        return inTheRoom;
    }

    public int getType() {
        return type;
    }

    public int getNumber() {
        return number;
    }

    /**
     * The platform and version of the user's client. OnlineUser.UserListBean reuses this same type
     * for its clientInfo field.
     */
    public static class ClientInfoBean {
        private String platform;
        private String version;

        public String getPlatform() {
            return platform;
        }

        public String getVersion() {
            return version;
        }
    }
}
