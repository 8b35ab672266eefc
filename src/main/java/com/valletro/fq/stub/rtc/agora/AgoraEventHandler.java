package com.valletro.fq.stub.rtc.agora;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * The voice engine's events, as AgoraEngine hands them on; implementers override the ones they
 * need.
 */
public abstract class AgoraEventHandler extends IRtcEngineEventHandler {
}
