/*
 * Holds the pre name, avatar, sex and answer word as one small record.
 */
package com.valletro.fq.stub.entity.drawguess;

public class DrawGuessShareData {
    public String preNickName;// 用户昵称
    public String preAvatar;// 用户头像
    public int preSex;// 用户性别
    public String preAnswer;// 词语

}
