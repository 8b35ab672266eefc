/*
 * Carries an entry notice for a user with a duke id: the nickname, an svga asset path and a flag
 * for whether the entry is shown on screen. Plain getters and setters hold the values with no
 * checks, and toString prints all four for logs.
 */
package com.valletro.fq.stub.entity.socket;

/**
 * 贵族通知
 */

public class EnterUser {
    private String dukeSvga;
    private boolean showEnterScreen;
    private String nickName;
    private int dukeId;

    public String getDukeSvga() {
        return dukeSvga;
    }

    public void setDukeSvga(String dukeSvga) {
        this.dukeSvga = dukeSvga;
    }

    public boolean isShowEnterScreen() {
        return showEnterScreen;
    }

    public void setShowEnterScreen(boolean showEnterScreen) {
        this.showEnterScreen = showEnterScreen;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getDukeId() {
        return dukeId;
    }

    public void setDukeId(int dukeId) {
        this.dukeId = dukeId;
    }

    @Override
    public String toString() {
        // nickName and dukeSvga are printed inside single quotes, so a null prints as 'null' and
        // an empty value prints as ''.
        return "EnterUser{" +
                "nickName='" + nickName + '\'' +
                ", dukeId=" + dukeId +
                ", showEnterScreen=" + showEnterScreen +
                ", dukeSvga='" + dukeSvga + '\'' +
                '}';
    }
}
