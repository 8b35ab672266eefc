/*
 * Describes one finger-game result as two parallel sets of fields, starter and challenger, each
 * with nickname, level, head image, finger value and pretty id, plus gift fields and an integer
 * MsgId shared by both. The accessors only store and return values. Nothing here checks that both
 * sides are filled in together, and nothing compares the finger values.
 */
package com.valletro.fq.stub.entity;

public class MoraResultsBean {

    private String StarterNickName;
    private int StarterLevel;
    private String StarterHeadImage;

    /**
     * The finger values are plain ints with no range check, so whatever number is set is returned
     * unchanged.
     */
    private int StarterFinger;
    /**
     * Only the challenger side has an id field; the starter is described by name, level, head
     * image, finger and pretty id alone.
     */
    private String ChallengerId;
    private String ChallengerNickName;
    private int ChallengerLevel;
    private String ChallengerHeadImage;
    private int ChallengerFinger;
    private String GiftName;
    private String GiftIcon;
    /**
     * GiftCoin is an int, while GiftName and GiftIcon are strings; when unset it reads as 0 rather
     * than null.
     */
    private int GiftCoin;
    private int MsgId;
    private String ChallengerPrettyId;
    /**
     * The pretty id pair is stored as strings, unlike the int levels, so leading zeros or letters
     * come back exactly as set.
     */
    private String StarterPrettyId;


    public String getChallengerPrettyId() {
        return ChallengerPrettyId;
    }

    public void setChallengerPrettyId(String challengerPrettyId) {
        ChallengerPrettyId = challengerPrettyId;
    }

    public String getStarterPrettyId() {
        return StarterPrettyId;
    }

    public void setStarterPrettyId(String starterPrettyId) {
        StarterPrettyId = starterPrettyId;
    }

    public int getMsgId() {
        return MsgId;
    }

    public void setMsgId(int msgId) {
        MsgId = msgId;
    }

    public String getStarterNickName() {
        return StarterNickName;
    }

    public void setStarterNickName(String StarterNickName) {
        this.StarterNickName = StarterNickName;
    }

    public int getStarterLevel() {
        return StarterLevel;
    }

    public void setStarterLevel(int StarterLevel) {
        this.StarterLevel = StarterLevel;
    }

    public String getStarterHeadImage() {
        return StarterHeadImage;
    }

    public void setStarterHeadImage(String StarterHeadImage) {
        this.StarterHeadImage = StarterHeadImage;
    }

    public int getStarterFinger() {
        return StarterFinger;
    }

    public void setStarterFinger(int StarterFinger) {
        this.StarterFinger = StarterFinger;
    }

    public String getChallengerId() {
        return ChallengerId;
    }

    public void setChallengerId(String ChallengerId) {
        this.ChallengerId = ChallengerId;
    }

    public String getChallengerNickName() {
        return ChallengerNickName;
    }

    public void setChallengerNickName(String ChallengerNickName) {
        this.ChallengerNickName = ChallengerNickName;
    }

    public int getChallengerLevel() {
        return ChallengerLevel;
    }

    public void setChallengerLevel(int ChallengerLevel) {
        this.ChallengerLevel = ChallengerLevel;
    }

    public String getChallengerHeadImage() {
        return ChallengerHeadImage;
    }

    public void setChallengerHeadImage(String ChallengerHeadImage) {
        this.ChallengerHeadImage = ChallengerHeadImage;
    }

    public int getChallengerFinger() {
        return ChallengerFinger;
    }

    public void setChallengerFinger(int ChallengerFinger) {
        this.ChallengerFinger = ChallengerFinger;
    }

    public String getGiftName() {
        return GiftName;
    }

    public void setGiftName(String GiftName) {
        this.GiftName = GiftName;
    }

    public String getGiftIcon() {
        return GiftIcon;
    }

    public void setGiftIcon(String GiftIcon) {
        this.GiftIcon = GiftIcon;
    }

    public int getGiftCoin() {
        return GiftCoin;
    }

    public void setGiftCoin(int GiftCoin) {
        this.GiftCoin = GiftCoin;
    }
}
