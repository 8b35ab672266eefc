package com.valletro.fq.stub.entity;

//语音房创建房间bean
public class VoiceRoomCreateBean {
}
