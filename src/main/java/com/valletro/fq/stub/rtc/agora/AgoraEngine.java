/*
 * Lazily created singleton around one RtcEngine. init creates and configures the engine and
 * attaches handlers gathered before it existed. release destroys it and forgets those handlers.
 * Between the two, every wrapper forwards to the engine; without an engine, the control calls
 * answer -1 and the music queries answer 0.
 */
package com.valletro.fq.stub.rtc.agora;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

/**
 * The one voice engine of the app (Agora): rooms join and leave its channel, switch between
 * speaking and listening, and play music into it.
 */
public class AgoraEngine {
    /**
     * Volatile, for the double-checked locking in getInstance.
     */
    private static volatile AgoraEngine instance;

    /**
     * Null before init and after release; every wrapper checks it.
     */
    private RtcEngine rtcEngine;
    /**
     * Handlers added before the engine exists are handed to it in init.
     */
    private final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    /**
     * Whether music started by startAudioMixing is heard only locally.
     */
    private boolean loopback;

    private AgoraEngine() {
    }

    public static AgoraEngine getInstance() {
        if (instance == null) {
            synchronized (AgoraEngine.class) {
                if (instance == null) {
                    instance = new AgoraEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized with release. A second init is a no-op, so its appId is ignored until release.
     * The engine uses the live-broadcasting profile, with volume reports every 300 ms, smoothing
     * factor 3.
     */
    public synchronized void init(Context context, String appId) {
        if (rtcEngine != null) {
            return;
        }
        rtcEngine = RtcEngine.create(context.getApplicationContext(), appId, null);
        rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
        rtcEngine.enableAudio();
        rtcEngine.enableAudioVolumeIndication(300, 3, false);
        // Attaches handlers added while there was no engine.
        for (IRtcEngineEventHandler handler : handlers) {
            rtcEngine.addHandler(handler);
        }
    }

    public void addEventHandler(IRtcEngineEventHandler handler) {
        // Null and duplicate handlers are ignored, so no handler is attached twice.
        if (handler == null || handlers.contains(handler)) {
            return;
        }
        handlers.add(handler);
        if (rtcEngine != null) {
            rtcEngine.addHandler(handler);
        }
    }

    public void removeEventHandler(IRtcEngineEventHandler handler) {
        // Works with or without an engine, so a handler removed early is not attached by a later
        // init.
        handlers.remove(handler);
        if (rtcEngine != null) {
            rtcEngine.removeHandler(handler);
        }
    }

    /**
     * Answers -1 while the engine is not initialised.
     */
    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        return rtcEngine == null ? -1 : rtcEngine.joinChannel(token, channelName, optionalInfo, uid);
    }

    public int leaveChannel() {
        return rtcEngine == null ? -1 : rtcEngine.leaveChannel();
    }

    /**
     * Broadcaster (on a mic) or audience.
     */
    public int setClientRole(int role) {
        return rtcEngine == null ? -1 : rtcEngine.setClientRole(role);
    }

    public int muteLocalAudio(boolean muted) {
        return rtcEngine == null ? -1 : rtcEngine.muteLocalAudioStream(muted);
    }

    /**
     * Volume (0-100) of the other speakers.
     */
    public int adjustPlaybackVolume(int volume) {
        return rtcEngine == null ? -1 : rtcEngine.adjustPlaybackSignalVolume(volume);
    }

    /**
     * Volume (0-100) of the music being played.
     */
    public int adjustAudioMixingVolume(int volume) {
        return rtcEngine == null ? -1 : rtcEngine.adjustAudioMixingVolume(volume);
    }

    public void setLoopback(boolean loopback) {
        this.loopback = loopback;
    }

    /**
     * Plays the file (or URL) once into the channel.
     */
    public int startAudioMixing(String filePath) {
        // loopback is read at start, so setLoopback affects only later calls. The music is mixed
        // with the microphone, not replacing it, and plays one cycle.
        return rtcEngine == null ? -1 : rtcEngine.startAudioMixing(filePath, loopback, false, 1);
    }

    public int stopAudioMixing() {
        return rtcEngine == null ? -1 : rtcEngine.stopAudioMixing();
    }

    public int pauseAudioMixing() {
        return rtcEngine == null ? -1 : rtcEngine.pauseAudioMixing();
    }

    public int resumeAudioMixing() {
        return rtcEngine == null ? -1 : rtcEngine.resumeAudioMixing();
    }

    /**
     * Length of the music in ms.
     */
    public int getAudioMixingDuration() {
        // 0 rather than -1 when there is no engine.
        return rtcEngine == null ? 0 : rtcEngine.getAudioMixingDuration();
    }

    /**
     * Where the music is, in ms.
     */
    public int getAudioMixingPosition() {
        return rtcEngine == null ? 0 : rtcEngine.getAudioMixingCurrentPosition();
    }

    /**
     * Ends the engine (on logout); init starts it again.
     */
    public synchronized void release() {
        if (rtcEngine != null) {
            // Leaves the channel before destroying the engine.
            rtcEngine.leaveChannel();
            RtcEngine.destroy();
            rtcEngine = null;
        }
        // Handlers must add themselves again after the next init.
        handlers.clear();
    }
}
