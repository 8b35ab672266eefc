/*
 * Holds one round's result: ids, round, speakTime, anrUid and anrSid, voteRes as text, and an isPK
 * flag stored as an int.
 */
package com.valletro.fq.stub.entity.undercover;

public class UndercoverRoundResultData {

    public int pluginId;
    public String roomId;
    public int msgId;
    public int round;
    public int speakTime;
    public String anrUid;
    public int anrSid;
    public String voteRes;
    public int isPK;
}
