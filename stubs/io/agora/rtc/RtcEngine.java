// Stand-in for the Agora RTC SDK's engine (io.agora.rtc.RtcEngine). The voice engine is a service
// and a device that are not here: no audio is captured or sent. Joining a channel reports
// success to the handlers, leaving reports the leave, and a role change while in a channel reports
// the new role; audio mixing plays the file locally through MediaPlayer (position, duration and
// state events from it); the other calls that set audio answer 0 (success) and change nothing else.
package io.agora.rtc;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RtcEngine {

    private static RtcEngine instance;

    private final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String channel;
    private int role = Constants.CLIENT_ROLE_AUDIENCE;
    /** Plays the file of startAudioMixing on this device (the mix the channel would hear). */
    private MediaPlayer mixer;

    private RtcEngine() {
    }

    /**
     * The context and appId are ignored, and this never fails, whereas the SDK's create declares
     * Exception.
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (instance == null) {
            instance = new RtcEngine();
        }
        instance.addHandler(handler);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.handlers.clear();
            instance.channel = null;
            instance.releaseMixing();
        }
        instance = null;
    }

    public void addHandler(IRtcEngineEventHandler handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public void removeHandler(IRtcEngineEventHandler handler) {
        handlers.remove(handler);
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int enableAudio() {
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int setParameters(String parameters) {
        return 0;
    }

    /**
     * This always succeeds with no token check or connection. An optionalUid of 0 is reported as
     * uid 0, where the SDK assigns one, and onError or onRejoinChannelSuccess never comes.
     */
    public int joinChannel(String token, final String channelName, String optionalInfo, int optionalUid) {
        this.channel = channelName;
        final int joinedUid = optionalUid;
        dispatch(new Event() {
            @Override
            public void send(IRtcEngineEventHandler handler) {
                handler.onJoinChannelSuccess(channelName, joinedUid, 0);
            }
        });
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        channel = null;
        dispatch(new Event() {
            @Override
            public void send(IRtcEngineEventHandler handler) {
                handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
            }
        });
        return 0;
    }

    public int setClientRole(final int newRole) {
        final int oldRole = role;
        role = newRole;
        if (channel != null && oldRole != newRole) {
            dispatch(new Event() {
                @Override
                public void send(IRtcEngineEventHandler handler) {
                    handler.onClientRoleChanged(oldRole, newRole);
                }
            });
        }
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        return 0;
    }

    public int enableInEarMonitoring(boolean enabled) {
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        return 0;
    }

    /**
     * loopback and replace are ignored. Any cycle that is not negative plays once, where the SDK
     * repeats the file cycle times.
     */
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, final int cycle) {
        releaseMixing();
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(filePath);
            player.setLooping(cycle < 0);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The end of the file is reported only as state STOPPED, and
                    // onAudioMixingFinished, which the SDK also calls when the file ends, is never
                    // called here.
                    mixingState(Constants.MEDIA_ENGINE_AUDIO_EVENT_MIXING_STOPPED, 0);
                }
            });
            player.prepare();
            player.start();
        } catch (Exception e) {
            player.release();
            mixingState(Constants.MEDIA_ENGINE_AUDIO_EVENT_MIXING_STOPPED, 701);
            return 0;
        }
        mixer = player;
        mixingState(Constants.MEDIA_ENGINE_AUDIO_EVENT_MIXING_PLAY, 0);
        return 0;
    }

    public int stopAudioMixing() {
        if (mixer != null) {
            releaseMixing();
            mixingState(Constants.MEDIA_ENGINE_AUDIO_EVENT_MIXING_STOPPED, 0);
        }
        return 0;
    }

    public int pauseAudioMixing() {
        if (mixer == null) {
            return -1;
        }
        mixer.pause();
        mixingState(Constants.MEDIA_ENGINE_AUDIO_EVENT_MIXING_PAUSED, 0);
        return 0;
    }

    public int resumeAudioMixing() {
        if (mixer == null) {
            return -1;
        }
        mixer.start();
        mixingState(Constants.MEDIA_ENGINE_AUDIO_EVENT_MIXING_PLAY, 0);
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        if (mixer != null) {
            mixer.setVolume(volume / 100f, volume / 100f);
        }
        return 0;
    }

    public int adjustAudioMixingPlayoutVolume(int volume) {
        return adjustAudioMixingVolume(volume);
    }

    /**
     * Nothing is sent to a channel in this stub, so the publish volume has no effect.
     */
    public int adjustAudioMixingPublishVolume(int volume) {
        return 0;
    }

    public int getAudioMixingDuration() {
        return mixer == null ? 0 : mixer.getDuration();
    }

    public int getAudioMixingCurrentPosition() {
        return mixer == null ? 0 : mixer.getCurrentPosition();
    }

    private void releaseMixing() {
        if (mixer != null) {
            mixer.release();
            mixer = null;
        }
    }

    private void mixingState(final int state, final int errorCode) {
        dispatch(new Event() {
            @Override
            public void send(IRtcEngineEventHandler handler) {
                handler.onAudioMixingStateChanged(state, errorCode);
            }
        });
    }

    public int setAudioMixingPosition(int pos) {
        if (mixer != null) {
            mixer.seekTo(pos);
        }
        return 0;
    }

    private interface Event {
        void send(IRtcEngineEventHandler handler);
    }

    /**
     * Handlers run on the main thread here, whereas the SDK calls them on a thread of its own.
     */
    private void dispatch(final Event event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (IRtcEngineEventHandler handler : handlers) {
                    event.send(handler);
                }
            }
        });
    }
}
