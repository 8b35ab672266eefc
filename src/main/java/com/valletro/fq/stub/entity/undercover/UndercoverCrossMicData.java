/*
 * Holds plugin, game, room and message ids plus a nested PassResBean; round is a String there but
 * an int in UndercoverData.
 */
package com.valletro.fq.stub.entity.undercover;

public class UndercoverCrossMicData {

    public int pluginId;
    public String gameId;
    public String roomId;
    public int msgId;
    public PassResBean passRes;

    public static class PassResBean {

        public int nextAnrUid;
        public int nextAnrSid;
        public int speakTime;
        public String round;
    }
}
